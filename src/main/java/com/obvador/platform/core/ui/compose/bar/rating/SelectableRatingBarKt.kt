/*
 * Composable entry point that resolves the registered RatingBarRenderer from Koin on each
 * composition and delegates drawing to it; without a callback, selections go to a no-op.
 */
package com.obvador.platform.core.ui.compose.bar.rating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import org.koin.java.KoinJavaComponent.getKoin

@Composable
fun SelectableRatingBar(
    modifier: Modifier = Modifier,
    rating: MutableState<Int>,
    onRatingChange: (Int) -> Unit = NoOpRatingChangeListener,
) {
  getKoin().get<RatingBarRenderer>().renderRatingBar(modifier, rating, onRatingChange)
}
