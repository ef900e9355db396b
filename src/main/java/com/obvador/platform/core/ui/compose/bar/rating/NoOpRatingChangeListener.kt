/*
 * Default rating callback that accepts any selected value and does nothing.
 */
package com.obvador.platform.core.ui.compose.bar.rating

internal object NoOpRatingChangeListener : (Int) -> Unit {

  override fun invoke(rating: Int) = ignoreRating(rating)

  private fun ignoreRating(rating: Int) {}
}
