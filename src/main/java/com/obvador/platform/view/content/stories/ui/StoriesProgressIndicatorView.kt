package com.obvador.platform.view.content.stories.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvador.platform.core.ui.compose.KoinAware

/**
 * A {@link KoinAware} Interface that shows the progress of a Story.
 */
interface StoriesProgressIndicatorView : KoinAware {

    /**
     * Function that renders the view of the progress, shows the current progress across all the stories.
     *
     * @param modifier optional Modifier for this view
     * @param progress of the current story
     * @param index of the current story that is in progress
     * @param count of all the stories in the group
     */
    @Composable
    fun showProgress(modifier: Modifier, progress: Float, index: Int, count: Int)
}
