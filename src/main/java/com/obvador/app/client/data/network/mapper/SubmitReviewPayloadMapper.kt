/*
 * Copies a review submission into the network payload, converting rating and productFitRating with
 * toInt() and always passing true as the seventh argument.
 */
package com.obvador.app.client.data.network.mapper

import com.obvador.app.client.data.models.writereview.NetworkSubmitReviewPayload
import com.obvador.app.client.data.models.writereview.NetworkWriteReviewVideo
import com.obvador.app.client.domain.models.SubmitReviewPayload

class SubmitReviewPayloadMapper {

    /**
     * Videos are always sent as a one-element list built from videoUrl and videoCaption, whatever
     * values those fields hold.
     */
    fun map(payload: SubmitReviewPayload) = NetworkSubmitReviewPayload(
        payload.isRecommended,
        payload.productId,
        payload.rating.toInt(),
        payload.text,
        payload.nickname,
        payload.email,
        true,
        payload.title,
        listOf(NetworkWriteReviewVideo(payload.videoUrl, payload.videoCaption)),
        payload.productFitRating.toInt(),
        payload.shouldEnterSweepstakes,
        payload.appRating
    )
}
