/*
 * Row-level selection callback: clears any shown error first, then forwards the selected rating,
 * so picking a value dismisses the error message.
 */
package com.obvador.platform.core.ui.compose.bar.rating

import androidx.compose.runtime.MutableState

internal class RatingRowSelectAction(
    private val error: MutableState<String?>,
    private val onRatingChange: (Int) -> Unit,
) : (Int) -> Unit {

  override fun invoke(rating: Int) = onRatingSelected(rating)

  private fun onRatingSelected(rating: Int) {
    error.value = null
    onRatingChange(rating)
  }
}
