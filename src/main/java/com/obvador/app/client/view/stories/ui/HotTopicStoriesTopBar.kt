/*
 * Draws a transparent, flat top bar for a story card that holds the story's image, a title and a
 * close button wired to the supplied closeAction.
 */
package com.obvador.app.client.view.stories.ui

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.obvador.platform.view.content.stories.model.StoryCardState
import com.obvador.platform.view.content.stories.ui.PoqStoriesTopBar

class HotTopicStoriesTopBar : PoqStoriesTopBar() {

    @Composable
    override fun invoke(uiStory: StoryCardState, modifier: Modifier, closeAction: () -> Unit) {
        // The transparent background and zero elevation give the bar no backdrop and no shadow.
        TopAppBar(
            modifier = modifier,
            backgroundColor = Color.Transparent,
            elevation = 0.dp,
            content = {
                PoqImage(uiStory)
                Title("")
                CloseButton(closeAction)
            }
        )
    }

}
