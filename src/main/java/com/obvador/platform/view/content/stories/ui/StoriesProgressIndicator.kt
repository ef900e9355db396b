/*
 * Resolves the StoriesProgressIndicatorView from the global Koin container each time it composes.
 * It passes on, unchanged, the progress of the story at index out of count.
 */
package com.obvador.platform.view.content.stories.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.java.KoinJavaComponent

/**
 * Injects a {@link StoriesProgressIndicatorView} to the Composable Tree.
 */
@Composable
fun StoriesProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float,
    index: Int,
    count: Int,
) {
    KoinJavaComponent.getKoin().get<StoriesProgressIndicatorView>().showProgress(
        modifier = modifier,
        progress = progress,
        index = index,
        count = count
    )
}
