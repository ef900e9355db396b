/*
 * Contract for sending a new review. It suspends, so it must be called from a coroutine, and it
 * reports the outcome as a PoqResult of Unit or a Notice.
 */
package com.obvador.platform.component.product.reviewdetail.domain.interactor

import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewIds
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

public interface SubmitReviewUseCase {

    public suspend fun submitReview(reviewIds: ReviewIds, review: ReviewInput.NewReview): PoqResult<Unit, out Notice>
}
