/*
 * Contract for drawing a titled rating row with shared rating and error state; the callback
 * receives each newly selected rating value.
 */
package com.obvador.platform.core.ui.compose.bar.rating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware

public interface RatingRowRenderer : KoinAware {

  @Composable
  public fun renderRatingRow(
      modifier: Modifier,
      title: String,
      rating: MutableState<Int>,
      error: MutableState<String?>,
      onRatingChange: (Int) -> Unit,
  )
}
