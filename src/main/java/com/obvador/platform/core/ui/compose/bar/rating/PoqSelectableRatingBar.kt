/*
 * Draws five rating icons in a row, filled up to the current rating and outlined after it. Tapping
 * an icon runs a RatingSelectAction that writes that icon's number into the shared rating state
 * and then calls the callback; the state write triggers recomposition, which redraws the fill.
 */
package com.obvador.platform.core.ui.compose.bar.rating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.obvador.core.presentation.R

/**
 * Bar de Rating seleccionable.
 */
public class PoqSelectableRatingBar : RatingBarRenderer {

  @Composable
  override fun renderRatingBar(
      modifier: Modifier,
      rating: MutableState<Int>,
      onRatingChange: (Int) -> Unit,
  ) {
    Row {
      // Each value is the rating its icon sets when tapped; the caller's modifier is applied to
      // every icon, not to the Row.
      for (value in 1..5) {
        Icon(
            painter = painterResource(
                id = if (value <= rating.value) {
                  // With rating 3, icons 1 to 3 are selected and 4 and 5 unselected; rating 0
                  // leaves all unselected.
                  R.drawable.ic_rating_selected
                } else {
                  R.drawable.ic_rating_unselected
                }
            ),
            contentDescription = null,
            modifier = modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember(rating, value, onRatingChange) {
                      // Keyed on rating, value and callback, so each icon keeps one action across
                      // recompositions; the null indication disables press feedback.
                      RatingSelectAction(rating, value, onRatingChange)
                    },
                )
                .semantics(properties = remember(value) { RatingSemanticsDescription(value) })
        )
      }
    }
  }
}
