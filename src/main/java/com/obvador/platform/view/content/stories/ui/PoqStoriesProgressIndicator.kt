/*
 * Renders one thin progress bar per story in a centered row. Earlier stories are filled, later
 * ones are empty and the current one shows the live progress. Each bar gets an equal width through
 * weight, and the caller's modifier sizes the whole row.
 */
package com.obvador.platform.view.content.stories.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.obvador.platform.core.ui.compose.appStyleState
import com.obvador.platform.core.ui.compose.paddingSmall
import com.obvador.platform.core.ui.compose.toComposeColor

class PoqStoriesProgressIndicator : StoriesProgressIndicatorView {

    @Composable
    override fun showProgress(
        modifier: Modifier,
        progress: Float,
        index: Int,
        count: Int
    ) {
        // Every bar uses the pager indicator's selected color whatever its state, so only the fill
        // level tells the bars apart.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center
        ) {
            // A count of zero or less draws nothing; an index outside 0 until count leaves
            // every bar either full or empty.
            repeat(count) { bar ->
                LinearProgressIndicator(
                    progress = when {
                        // For example, count 3, index 1 and progress 0.4 give bars of 1, 0.4 and
                        // 0.
                        bar == index -> progress
                        bar > index -> 0F
                        else -> 1F
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            horizontal = paddingSmall().dp
                        )
                        .height(2.dp)
                        .semantics {
                            // Each bar carries the same fixed description, whatever its index or
                            // progress.
                            contentDescription = "progress indicator"
                        },
                    color = appStyleState.current.pagerIndicator.selectedColor.value.toComposeColor()
                )
            }
        }
    }
}
