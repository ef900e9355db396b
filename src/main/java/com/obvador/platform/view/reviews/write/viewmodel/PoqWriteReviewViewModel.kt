/*
 * Runs the write-review screen's submission and form validation. addReview sets the state to
 * IdleState and launches the use case in viewModelScope. On success it records analytics and sends
 * a DismissEvent. On failure it sends an Error event. Either way it then sets the state back to
 * SubmittedState. validate writes InvalidState or SubmittedState into the same state flow, so the
 * screen's view of state comes from both paths.
 */
package com.obvador.platform.view.reviews.write.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.product.reviewdetail.domain.analytics.ReviewAnalytics
import com.obvador.platform.component.product.reviewdetail.domain.interactor.SubmitReviewUseCase
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewIds
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.view.account.inputform.model.InputField
import com.obvador.platform.view.account.inputform.validator.FormValidator
import com.obvador.platform.view.reviews.write.model.WriteReviewEvent
import com.obvador.platform.view.reviews.write.model.WriteReviewState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class PoqWriteReviewViewModel(
    private val addReviewUseCase: SubmitReviewUseCase,
    private val reviewsTracker: ReviewAnalytics,
    private val validator: FormValidator
) : BaseViewModel(), WriteReviewActions {

    /**
     * Starts as SubmittedState. While a submission is running, the state is IdleState.
     */
    private val state = MutableStateFlow<WriteReviewState>(WriteReviewState.SubmittedState)
    /**
     * The buffered channel lets trySend queue one-shot events without suspending the coroutine.
     * receiveAsFlow hands each event to one collector only, so events are not replayed.
     */
    private val eventChannel = Channel<WriteReviewEvent>(Channel.BUFFERED)
    private val events = eventChannel.receiveAsFlow()

    override fun getEvents(): Flow<WriteReviewEvent> = events

    override fun getState(): MutableStateFlow<WriteReviewState> = state

    override fun addReview(reviewIds: ReviewIds, reviewDetail: ReviewInput.NewReview) {
        // This is set synchronously, before the coroutine launches, so observers see IdleState
        // while the request is in flight.
        state.value = WriteReviewState.IdleState
        viewModelScope.launch {
            when (val result = addReviewUseCase.submitReview(reviewIds, reviewDetail)) {
                is PoqResult.Success -> {
                    reviewsTracker.trackSubmitReview(
                        reviewIds,
                        reviewDetail.rating,
                        reviewDetail.isRecommended
                    )
                    eventChannel.trySend(WriteReviewEvent.DismissEvent)
                }
                is PoqResult.Failure -> eventChannel.trySend(
                    WriteReviewEvent.Error(
                        result.error
                    )
                )
            }
            // This runs after both the Success and Failure branches, so the state returns to
            // SubmittedState whichever way the submission ended.
            state.value = WriteReviewState.SubmittedState
        }
    }

    override fun validate(validationFields: List<InputField<*>>): Boolean {
        // validateFields returning null means every field passed, so the run block sets
        // SubmittedState and returns true. A non-null result is wrapped in InvalidState and makes
        // the method return false.
        return validator.validateFields(validationFields)?.let {
            state.value = WriteReviewState.InvalidState(it)
            false
        } ?: run {
            state.value = WriteReviewState.SubmittedState
            true
        }
    }
}
