package com.obvador.platform.view.content.stories.model

/**
 * Stories state
 * @param isViewResumed boolean value that controls whether the view is resumed or not
 * @param isManuallyPaused boolean value that controls whether the view has been paused by the user or not
 * @param isCarouselShowing boolean value that controls whether the carousel is showing or not
 * @param isSoundEnabled boolean value that controls whether the audio is enabled or not
 * @param uiStory the story that's active
 * @param customState custom information that can be added to the state
 */
data class UiStoriesState(
    val isViewResumed: Boolean = false,
    val isManuallyPaused: Boolean = false,
    val isCarouselShowing: Boolean = false,
    val isSoundEnabled: Boolean = false,
    val uiStory: StoryCardState? = null,
    val customState: Any? = null,
)
