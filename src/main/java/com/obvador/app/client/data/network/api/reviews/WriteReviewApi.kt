/*
 * Posts a review payload as a suspend call with no return value, so finishing normally means the
 * call succeeded and a failure is thrown to the caller.
 */
package com.obvador.app.client.data.network.api.reviews

import com.obvador.app.client.data.models.writereview.NetworkSubmitReviewPayload
import retrofit2.http.Body
import retrofit2.http.POST

interface WriteReviewApi {
    @POST("product-reviews")
    suspend fun submitReview(@Body payload: NetworkSubmitReviewPayload)
}
