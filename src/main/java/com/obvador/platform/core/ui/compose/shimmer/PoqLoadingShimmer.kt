/*
 * Draws a loading placeholder as a Spacer filled with a moving diagonal gradient, clipped to
 * rounded corners when asked. invoke builds the modifier chain from the caller's modifier, the
 * optional clip and then the background. The brush is rebuilt on each recomposition from
 * color-resource stops and an infinitely repeating animated value.
 */
package com.obvador.platform.core.ui.compose.shimmer

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.obvador.core.presentation.ColorResources

internal class PoqLoadingShimmer : LoadingShimmerApi {
   @Composable
   override fun invoke(modifier: Modifier, rounded: Boolean) {
      // The clip comes before the background so the gradient fill follows the rounded outline; in
      // the reverse order the corners would paint square.
      Spacer(
         modifier = addRounderCornerShape(rounded, modifier).background(getBrush())
      )
   }

   @Composable
   private fun addRounderCornerShape(rounded: Boolean, modifier: Modifier): Modifier {
      var result = modifier
      if (rounded) {
         // The corner radius is fixed at 10 dp; when rounded is false the caller's modifier is
         // returned untouched.
         result = modifier.clip(RoundedCornerShape(10.0f.dp))
      }
      return result
   }

   @Composable
   private fun getBrush(): Brush {
      // Four gray stops around one white stop place a narrow highlight in the middle of the
      // gradient.
      val shimmerColors = listOf(
            colorResource(ColorResources.LightGray),
            colorResource(ColorResources.LightGray),
            colorResource(ColorResources.White),
            colorResource(ColorResources.LightGray),
            colorResource(ColorResources.LightGray)
      )
      val transition = rememberInfiniteTransition()
      // The value climbs linearly from 0 to 1000 over 1000 ms and then restarts, so after 500 ms
      // the gradient ends at (500, 500) pixels.
      val translateAnimation by transition.animateFloat(
            initialValue = 0.0f,
            targetValue = 1000.0f,
            animationSpec = infiniteRepeatable(
                  tween(1000, easing = LinearEasing)
            )
      )
      // The gradient's end point follows the animated value, sweeping the highlight across.
      val brush = Brush.linearGradient(colors = shimmerColors,
              start = Offset(0.0f, 0.0f),
              end = Offset(translateAnimation, translateAnimation))

      return brush
   }
}
