/*
 * Declares a suspending review submission that reports success as Unit or failure as a Notice.
 */
package com.obvador.app.client.data.repository.reviews

import com.obvador.app.client.domain.models.SubmitReviewPayload
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

interface ReviewRepository {

    suspend fun submitReview(payload: SubmitReviewPayload): PoqResult<Unit, Notice>
}
