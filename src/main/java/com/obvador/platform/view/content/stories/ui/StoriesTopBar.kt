/*
 * Fetches the StoriesTopBarView bound in the global Koin container and draws the top bar for
 * uiStory with the given modifier and close action.
 */
package com.obvador.platform.view.content.stories.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.view.content.stories.model.StoryCardState
import org.koin.java.KoinJavaComponent

/**
 * Injects a {@link StoriesTopBarView} to the Composable Tree.
 */
@Composable
fun StoriesTopBar(
    uiStory: StoryCardState,
    modifier: Modifier = Modifier,
    closeAction: () -> Unit,
) {
    // The view's invoke operator is called by name here. If no binding is registered, Koin's get
    // fails before anything is drawn.
    KoinJavaComponent.getKoin().get<StoriesTopBarView>().invoke(
        uiStory = uiStory,
        modifier = modifier,
        closeAction = closeAction
    )
}
