/*
 * Contract between the write-review screen and its view model. The screen observes state and
 * one-shot events, validates fields, and then submits a new review.
 */
package com.obvador.platform.view.reviews.write.viewmodel

import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewIds
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput
import com.obvador.platform.view.account.inputform.model.InputField
import com.obvador.platform.view.reviews.write.model.WriteReviewEvent
import com.obvador.platform.view.reviews.write.model.WriteReviewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface WriteReviewActions {
    fun getEvents(): Flow<WriteReviewEvent>
    fun addReview(reviewIds: ReviewIds, reviewDetail: ReviewInput.NewReview)
    /**
     * Exposed as a read-only StateFlow, so callers going through this interface cannot assign
     * state.
     */
    fun getState(): StateFlow<WriteReviewState>
    fun validate(validationFields: List<InputField<*>>): Boolean
}
