/*
 * Sets an icon's accessibility content description from its value; for example, value 4 gives
 * "selectableRating 4", so each icon carries its own label.
 */
package com.obvador.platform.core.ui.compose.bar.rating

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class RatingSemanticsDescription(private val value: Int) : (SemanticsPropertyReceiver) -> Unit {

  override fun invoke(semantics: SemanticsPropertyReceiver) = applyDescription(semantics)

  private fun applyDescription(semantics: SemanticsPropertyReceiver) {
    semantics.contentDescription = "selectableRating %d".format(value)
  }
}
