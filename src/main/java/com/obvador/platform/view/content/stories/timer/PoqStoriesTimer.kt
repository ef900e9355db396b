/*
 * Starts, pauses and restarts a PoqTimer according to the stories UI state and exposes its
 * progress. Each new state either resumes the timer from its current progress or stops it. A
 * change of the current card, or a direct onUiStateChanged call, first resets progress to zero so
 * the card starts over.
 */
package com.obvador.platform.view.content.stories.timer

import com.obvador.platform.view.content.stories.model.UiStoriesState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlin.time.Duration.Companion.milliseconds

class PoqStoriesTimer(
    private val poqTimer: PoqTimer
) : StoriesTimer {
    override val progress: StateFlow<Float> = poqTimer.getProgress()
    override fun onUiStateChanged(uiStoriesState: UiStoriesState) {
        // Resetting before applying makes every direct state change start the card from zero.
        poqTimer.cancel()
        applyState(uiStoriesState)
    }

    override suspend fun setUp(uiStoriesState: Flow<UiStoriesState>, timerFinished: () -> Unit) {
        poqTimer.setOnFinished(timerFinished)

        var state = UiStoriesState()
        // Suspends while the flow keeps emitting; the finish callback is registered first so it is
        // in place before any timer starts.
        uiStoriesState.collect { value ->
            val oldStoryId = state.uiStory?.currentCard?.id
            val newStoryId = value.uiStory?.currentCard?.id
            // switching to another story restarts the progress
            if (oldStoryId != newStoryId) {
                poqTimer.cancel()
            }
            applyState(value)
            state = value
        }
    }

    private fun applyState(uiState: UiStoriesState) {
        val story = uiState.uiStory
        val storyContent = story?.currentCard
        val storyContentVideo = storyContent?.duration
        // Runs only when the view is resumed, not paused by the user, no carousel is shown, and
        // the current card is ready with a known duration; otherwise stop keeps the progress for
        // later.
        if (uiState.isViewResumed &&
            !uiState.isManuallyPaused &&
            !uiState.isCarouselShowing &&
            story != null && storyContent != null && storyContent.isResourceReady && story.currentCard.isResourceReady && storyContentVideo != null
        ) {
            // Remaining time is the duration times the unfinished share: a 10 s card at progress
            // 0.25 resumes with 7500 ms left, and start recomputes progress 0.25 from that.
            storyContentVideo.let { storyDuration ->
                poqTimer.start(
                    storyDuration,
                    (storyDuration.inWholeMilliseconds * (1f - poqTimer.getProgress().value)).toDouble().milliseconds
                )
            }
        } else {
            poqTimer.stop()
        }
    }
}
