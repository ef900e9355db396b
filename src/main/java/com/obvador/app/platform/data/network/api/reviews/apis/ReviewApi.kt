package com.obvador.app.platform.data.network.api.reviews.apis

import com.obvador.app.platform.data.network.api.reviews.models.NetworkReview
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Review API.
 */
interface ReviewApi {

    /**
     * Returns a [Single] with [NetworkReview] for current [appId] and [productId].
     */
    @GET("ProductReviews/{appId}/{productId}")
    fun getReviews(@Path("appId") appId: Int, @Path("productId") productId: Int): Single<List<NetworkReview>>
}
