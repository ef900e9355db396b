/*
 * Retrofit API for review lists, returned as RxJava Singles. The first page comes from the reviews
 * path with query parameters and a sort value, and later pages come from a page URL passed in
 * whole.
 */
package com.obvador.app.client.data.product.reviewdetail.data.datasource.network.api

import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.model.HotTopicNetworkReviewDetailList
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface HotTopicReviewDetailApi  {

    @GET("reviews")
    fun getInitialReviewList(
        @HeaderMap headers: Map<String, String>,
        @QueryMap queryMap: Map<String, String>,
        @Query(value = "sort") sortType: String
    ): Single<HotTopicNetworkReviewDetailList>

    @GET
    fun getReviewList(
        @HeaderMap headers: Map<String, String>,
        @Url pageUrl: String
    ): Single<HotTopicNetworkReviewDetailList>
}
