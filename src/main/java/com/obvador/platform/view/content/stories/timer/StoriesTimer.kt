package com.obvador.platform.view.content.stories.timer

import com.obvador.platform.view.content.stories.model.UiStoriesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Responsible for:
 *  -start/stop timer based on the UI stories state
 *  -supplying progress info
 */
interface StoriesTimer {

    val progress: StateFlow<Float>

    fun onUiStateChanged(uiStoriesState: UiStoriesState)

    /**
     * Suspends while collecting the state flow, so it should run in a coroutine scoped to the
     * view.
     */
    suspend fun setUp(
        uiStoriesState: Flow<UiStoriesState>,
        timerFinished: () -> Unit
    )
}
