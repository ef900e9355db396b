/*
 * Contract for drawing a rating bar from shared rating state; SelectableRatingBar resolves the
 * implementation through Koin and calls it.
 */
package com.obvador.platform.core.ui.compose.bar.rating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware

public interface RatingBarRenderer : KoinAware {

  @Composable
  public fun renderRatingBar(
      modifier: Modifier,
      rating: MutableState<Int>,
      onRatingChange: (Int) -> Unit,
  )
}
