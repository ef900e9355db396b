package com.obvador.platform.view.content.stories.ui

import androidx.compose.runtime.Composable
import com.obvador.platform.core.ui.compose.KoinAware
import com.obvador.platform.view.content.stories.model.UiStoriesState

/**
 * A {@link KoinAware} Composable Interface that shows a single Story on screen.
 */
interface StoriesScreenView : KoinAware {

    /**
     * Function that renders the content of a group Story.
     *
     * @param uiStoriesState with the story and group information to use in the view
     * @param duration timeout needed to continue with the next Story
     * @param closeAction function to be executed once the Stories are not needed anymore
     * @param imageReady function that is executed giving the current story code
     * @param onClickAction function to be executed once the CTA is clicked
     * @param onClickBack function to be executed once the user wants to see the previous story
     * @param onClickForward function to be executed once the user wants to see the next story
     * @param durationCallback function that receives a story code and a time lapse
     * @param isPlayingCallback function that receives a story code and whether it is playing
     * @param reset function that receives the reset action
     */
    @Composable
    fun showScreen(
        uiStoriesState: UiStoriesState,
        duration: Float,
        closeAction: () -> Unit,
        imageReady: (String) -> Unit,
        onClickAction: () -> Unit,
        onClickBack: () -> Unit,
        onClickForward: () -> Unit,
        durationCallback: (String, Long) -> Unit,
        isPlayingCallback: (String, Boolean) -> Unit,
        reset: ((() -> Unit) -> Unit)
    )
}
