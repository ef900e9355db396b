/*
 * Renders the write-review UI for a given state as a Koin-aware composable. It calls back either
 * to close the screen or to submit the entered input fields together with the new review.
 */
package com.obvador.platform.view.reviews.write.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput
import com.obvador.platform.core.ui.compose.KoinAware
import com.obvador.platform.view.account.inputform.model.InputField
import com.obvador.platform.view.reviews.write.model.WriteReviewState

interface WriteReviewRenderer : KoinAware {
    @Composable
    fun render(
        modifier: Modifier,
        state: WriteReviewState,
        closeScreen: () -> Unit,
        submitReview: (
            inputs: List<InputField<out Any>>,
            review: ReviewInput.NewReview,
        ) -> Unit,
    )
}
