/*
 * Fetches a product's reviews from `productreviews/{appId}` with `productCode` as a query
 * parameter, and emits the parsed list once through an RxJava `Single`.
 */
package com.obvador.app.client.data.network.api.reviews

import com.obvador.app.platform.data.network.api.reviews.models.NetworkReview
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HotTopicReviewsApi {

    @GET("productreviews/{appId}")
    fun getReviews(
            @Path("appId") appId: Int,
            @Query("productCode") productCode: String
    ): Single<List<NetworkReview>>

}
