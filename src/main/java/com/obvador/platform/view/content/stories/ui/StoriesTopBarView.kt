package com.obvador.platform.view.content.stories.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware
import com.obvador.platform.view.content.stories.model.StoryCardState

/**
 * A {@link KoinAware} Composable Interface that shows the top bar of a single Story on screen.
 */
interface StoriesTopBarView : KoinAware {

    /**
     * Function that renders the content of the top bar.
     *
     * @param uiStory the {@link StoryCardState} to be shown
     * @param modifier optional {@link Modifier} for this view
     * @param closeAction a function that is executed when the user wants to hide the stories
     */
    @Composable
    operator fun invoke(uiStory: StoryCardState, modifier: Modifier, closeAction: () -> Unit)
}
