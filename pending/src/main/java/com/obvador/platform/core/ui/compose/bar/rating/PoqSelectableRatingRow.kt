/*
 * Renders a titled rating row: the title fills the space left of a selectable rating bar, and an
 * error caption sits beneath both. Picking a rating goes through RatingRowSelectAction, which
 * clears the shared error state before forwarding the value, so the caption empties on the next
 * recomposition.
 */
package com.obvador.platform.core.ui.compose.bar.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvador.platform.core.ui.compose.mediumSpacing
import com.obvador.platform.core.ui.compose.smallSpacing

/**
 * Selectable Rating Row.
 */
public class PoqSelectableRatingRow : RatingRowRenderer {

  @Composable
  override fun renderRatingRow(
      modifier: Modifier,
      title: String,
      rating: MutableState<Int>,
      error: MutableState<String?>,
      onRatingChange: (Int) -> Unit,
  ) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      Row(
          modifier = Modifier
              .fillMaxWidth()
              .padding(start = mediumSpacing()),
          verticalAlignment = Alignment.CenterVertically,
      ) {
        // Weight 1f lets the title take all width the bar leaves, pushing the bar to the row's
        // end.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = smallSpacing()),
            text = title,
            style = MaterialTheme.typography.body1,
        )

        SelectableRatingBar(
            modifier = Modifier.height(30.dp),
            rating = rating,
            onRatingChange = remember(error, onRatingChange) {
              // Remembered on error and onRatingChange, so one action instance is reused across
              // recompositions until either changes.
              RatingRowSelectAction(error, onRatingChange)
            },
        )
      }

      // Always laid out; a null error shows an empty string, so the caption keeps its line height
      // whether or not an error is set.
      Text(
          modifier = Modifier.padding(start = smallSpacing()),
          text = error.value ?: "",
          color = MaterialTheme.colors.error,
          style = MaterialTheme.typography.caption,
      )
    }
  }
}
