/*
 * Retrofit endpoints for reviews. The first page uses the relative "reviews" path with query
 * parameters, later pages follow a page URL, and new reviews are posted as a suspend call.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.api

import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkAddReview
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetailList
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ReviewDetailApi {
    @GET("reviews")
    fun getInitialReviewList(
        @HeaderMap headers: Map<String, String>,
        @QueryMap queryMap: Map<String, String>
    ): Single<NetworkReviewDetailList>

    /**
     * As a suspend call returning Unit, an unsuccessful response surfaces as a thrown exception
     * rather than a value.
     */
    @POST("reviews")
    suspend fun addReview(
        @HeaderMap headers: Map<String, String>,
        @Body networkAddReview: NetworkAddReview
    )

    @GET
    fun getReviewList(
        @HeaderMap headers: Map<String, String>,
        @Url pageUrl: String
    ): Single<NetworkReviewDetailList>
}
