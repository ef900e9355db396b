/*
 * Composable entry point for the write-review screen. It passes its state and callbacks unchanged
 * to whichever WriteReviewRenderer is bound in Koin, so the layout can be swapped by rebinding.
 * The lookup runs each time this composable executes.
 */
package com.obvador.platform.view.reviews.write.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput
import com.obvador.platform.view.account.inputform.model.InputField
import com.obvador.platform.view.reviews.write.model.WriteReviewState
import org.koin.java.KoinJavaComponent

@Composable
internal fun WriteReviewScreen(
    modifier: Modifier = Modifier,
    state: WriteReviewState,
    closeScreen: () -> Unit,
    submitReview: (inputs: List<InputField<out Any>>, review: ReviewInput.NewReview) -> Unit,
) {
    // The renderer implementation is resolved from the global Koin container
    KoinJavaComponent.getKoin().get<WriteReviewRenderer>().render(modifier, state, closeScreen, submitReview)
}
