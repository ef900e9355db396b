/*
 * Submits a review payload through a suspending API call and returns a PoqResult, handing the
 * injected Throwable-to-Notice mapper to runSuspendCatching.
 */
package com.obvador.app.client.data.network.apiservice.reviews

import com.obvador.app.client.data.models.writereview.NetworkSubmitReviewPayload
import com.obvador.app.client.data.network.api.reviews.WriteReviewApi
import com.obvador.app.platform.data.network.apiservice.runSuspendCatching
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

/**
 * Service to submit a product review to the server.
 */
class WriteReviewApiService(
    private val writeReviewApi: WriteReviewApi,
    private val poqErrorMapper: Mapper<Notice, Throwable>
) {

    /**
     * The Unit success type means a successful submission carries no data back to the caller.
     */
    suspend fun submitReview(payload: NetworkSubmitReviewPayload): PoqResult<Unit, Notice> =
        runSuspendCatching(poqErrorMapper::map) { writeReviewApi.submitReview(payload) }
}
