/*
 * Overrides the progress and top bar area of PoqStoriesScreen for Hot Topic, drawing a
 * toolbar-colored box with default vertical margin. The progress indicator appears only when it
 * conveys something, and the top bar with the close action is always drawn.
 */
package com.obvador.app.client.view.stories.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.boxlunch.android.R
import com.obvador.platform.view.content.stories.model.StoryCardState
import com.obvador.platform.view.content.stories.model.StoryContent
import com.obvador.platform.view.content.stories.ui.PoqStoriesScreen
import com.obvador.platform.view.content.stories.ui.StoriesProgressIndicator
import com.obvador.platform.view.content.stories.ui.StoriesTopBar

class HotTopicStoriesScreen : PoqStoriesScreen() {
    @Composable
    override fun ProgressAndTopBar(uiStory: StoryCardState, progress: Float, closeAction: () -> Unit) {
        Box(
            modifier = Modifier
                .background(colorResource(id = R.color.stories_toolbar_background_color))
                .padding(vertical = dimensionResource(id = R.dimen.margin_default)),
            contentAlignment = Alignment.TopCenter
        ) {
            // The indicator shows for a video card or when there are several cards; for example a
            // story with one image card shows only the top bar, while one video card still shows
            // progress.
            if (uiStory.currentCard is StoryContent.Video || uiStory.numberOfCards > 1) {
                StoriesProgressIndicator(
                    progress = progress,
                    index = uiStory.currentCard.index,
                    count = uiStory.numberOfCards
                )
            }
            // Declared after the indicator in the same Box, so the top bar is drawn over it, both
            // anchored at top center.
            StoriesTopBar(uiStory, closeAction = closeAction)
        }
    }
}
