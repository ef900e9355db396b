/*
 * States of the write-review form: idle, submitted, or invalid with form errors held by string
 * key.
 */
package com.obvador.platform.view.reviews.write.model

import com.obvador.platform.view.account.inputform.model.InputFormError

sealed interface WriteReviewState {
    object IdleState : WriteReviewState
    object SubmittedState : WriteReviewState
    class InvalidState(val errors: Map<String, InputFormError>) : WriteReviewState
}
