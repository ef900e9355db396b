/*
 * Click handler for one icon: stores its fixed value in the shared rating state, then reports that
 * same value to the callback.
 */
package com.obvador.platform.core.ui.compose.bar.rating

import androidx.compose.runtime.MutableState

internal class RatingSelectAction(
    private val rating: MutableState<Int>,
    private val value: Int,
    private val onRatingChange: (Int) -> Unit,
) : () -> Unit {

  override fun invoke() = selectRating()

  private fun selectRating() {
    rating.value = value
    onRatingChange(value)
  }
}
