/*
 * Declares the contract a stories screen uses: it exposes UI state, playback progress as a Float
 * and a stream of story actions. It takes commands to load a carousel, toggle visibility, pause,
 * loading, mute and flags, advance, and time a card.
 */
package com.obvador.platform.view.content.stories.viewmodel

import com.obvador.platform.component.stories.domain.model.StoriesCarousel
import com.obvador.platform.view.content.stories.model.UiStoriesState
import com.obvador.platform.view.content.stories.model.UiStoryAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface StoriesViewModel {
    val state: StateFlow<UiStoriesState>
    val progress: StateFlow<Float>
    val events: Flow<UiStoryAction>

    /**
     * Callers that pick only the starting story get its first card, since initialCardIndex
     * defaults to 0.
     */
    fun setStoriesCarousel(
        carousel: StoriesCarousel,
        initialIndex: Int,
        initialCardIndex: Int = 0,
    )

    fun setVisible(visible: Boolean)

    fun pause()

    fun resume()

    fun setPaused(paused: Boolean)

    fun setLoading(loading: Boolean)

    fun setMuted(muted: Boolean)

    fun setStoryFlagged(
        storyCardId: String,
        flagged: Boolean,
    )

    fun advance()

    fun startStoryTimer(
        storyCardId: String,
        duration: Long,
    )
}
