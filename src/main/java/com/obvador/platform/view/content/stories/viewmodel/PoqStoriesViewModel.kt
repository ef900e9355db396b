/*
 * Runs a stories viewer. It keeps the loaded carousel and one UI state flow, asks the next and
 * previous interactors for a (story, card) pair, maps that pair to UI state and marks it seen.
 * One-off actions go out through a buffered channel. Each state change is a compare-and-set loop
 * that retries until the value it read is still current. setStoriesCarousel must run first: until
 * then carousel is null and both navigation paths return without doing anything.
 */
package com.obvador.platform.view.content.stories.viewmodel

import androidx.lifecycle.viewModelScope
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.stories.domain.interactor.GetNextStoryCard
import com.obvador.platform.component.stories.domain.interactor.GetPreviousStoryCard
import com.obvador.platform.component.stories.domain.interactor.SaveStorySeen
import com.obvador.platform.component.stories.domain.interactor.StorySeen
import com.obvador.platform.component.stories.domain.model.StoriesCarousel
import com.obvador.platform.component.stories.domain.analytics.StoriesAnalytics
import com.obvador.platform.view.content.stories.mapper.DomainToUiStoryActionMapper
import com.obvador.platform.view.content.stories.mapper.DomainToUiStoryMapper
import com.obvador.platform.view.content.stories.model.StoryCardState
import com.obvador.platform.view.content.stories.model.StoryContent
import com.obvador.platform.view.content.stories.model.UiStoriesState
import com.obvador.platform.view.content.stories.model.UiStoryAction
import com.obvador.platform.view.content.stories.timer.StoriesTimer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

internal class PoqStoriesViewModel(
    private val domainToUiStoryMapper: DomainToUiStoryMapper,
    private val getPreviousStoryCard: GetPreviousStoryCard,
    private val getNextStoryCard: GetNextStoryCard,
    private val storiesTimer: StoriesTimer,
    private val storiesActionToEventMapper: DomainToUiStoryActionMapper,
    private val storiesTracker: StoriesAnalytics,
    private val setStoryAsSeen: SaveStorySeen
) : BaseViewModel(), StoriesViewModel {

    /**
     * Null until setStoriesCarousel runs; nextStoryCard and resume bail out while it is null.
     */
    private var carousel: StoriesCarousel? = null

    override val state: MutableStateFlow<UiStoriesState> = MutableStateFlow(UiStoriesState())

    /**
     * Buffered, so trySend from non-suspending callers does not block. Through receiveAsFlow each
     * action reaches only one collector.
     */
    private val actions = Channel<UiStoryAction>(Channel.BUFFERED)

    override val events: Flow<UiStoryAction> = actions.receiveAsFlow()

    override val progress: StateFlow<Float> = storiesTimer.progress

    /**
     * Finds the displayed card by id inside the story at currentStoryIndex and returns -1 if no
     * card matches. currentStoryIndex must be a valid index into stories, so the displayed story
     * has to be in the carousel.
     */
    private fun indexOfCurrentItem(storiesCarousel: StoriesCarousel, currentStoryIndex: Int): Int {
        storiesCarousel.stories[currentStoryIndex].cards.forEachIndexed { index, storyCard ->
            if (storyCard.id == state.value.uiStory?.currentCard?.id) {
                return index
            }
        }
        return -1
    }

    private fun indexOfCurrentStory(storiesCarousel: StoriesCarousel): Int {
        // Looks up the story by the id of the currently displayed story.
        return indexOfStoryCard(storiesCarousel, state.value.uiStory?.id)
    }

    /**
     * Linear search that returns the first story whose id equals storyId, or -1 if none does.
     */
    private fun indexOfStoryCard(storiesCarousel: StoriesCarousel, storyId: String?): Int {
        storiesCarousel.stories.forEachIndexed { index, story ->
            if (story.id == storyId) {
                return index
            }
        }
        return -1
    }

    /**
     * Takes the current story and card positions and asks getNextStoryCard for the following pair.
     * For example, story 1 and card 2 may yield card 3 of story 1 or the first card of story 2.
     */
    private fun nextStoryCard(onStoryCard: (StoryCardState) -> Unit) {
        viewModelScope.launch {
            val storiesCarousel = carousel ?: return@launch

            val storyIndex = indexOfCurrentStory(storiesCarousel)
            val itemIndex = indexOfCurrentItem(storiesCarousel, storyIndex)

            val storyToDisplay = getNextStoryCard(storiesCarousel, storyIndex, itemIndex)

            // A null result means there is nothing further, and the view receives NoAction instead
            // of a state change.
            if (storyToDisplay == null) {
                actions.trySend(UiStoryAction.NoAction)
            } else {
                // The callback and the seen-save sit inside the retry loop, so they run again
                // every time compareAndSet loses a race.
                do {
                    val state = state.value
                    // The story index is recomputed from the returned story's id because the pair
                    // may belong to a different story than the current one.
                    val storyCard = domainToUiStoryMapper.map(
                        storyToDisplay.first,
                        indexOfStoryCard(storiesCarousel, storyToDisplay.first.id),
                        storyToDisplay.second
                    )
                    onStoryCard(storyCard)
                    viewModelScope.launch {
                        setStoryAsSeen.invoke(StorySeen(storyCard.id))
                    }
                } while (!this@PoqStoriesViewModel.state.compareAndSet(
                        expect = state,
                        update = state.copy(uiStory = storyCard)
                    )
                )
            }
        }
    }

    /**
     * A user-driven step forward that records a manual open for the card it lands on.
     */
    override fun advance() {
        nextStoryCard { storyCardState ->
            storiesTracker.trackOpen(storyCardState.id, storyCardState.currentCard.title)
        }
    }

    /**
     * Emits the mapped event for the current card's action, and only when both the card and its
     * action exist.
     */
    override fun pause() {
        val uiStory = state.value.uiStory?.currentCard
        val uiStoryAction = uiStory?.action
        if (uiStory != null && uiStoryAction != null) {
            actions.trySend(
                storiesActionToEventMapper.map(uiStoryAction, uiStory.title)
            )
        }
    }

    /**
     * Steps back through getPreviousStoryCard. Unlike nextStoryCard, it records no analytics.
     */
    override fun resume() {
        viewModelScope.launch {
            val storiesCarousel = carousel ?: return@launch

            val storyIndex = indexOfCurrentStory(storiesCarousel)
            val itemIndex = indexOfCurrentItem(storiesCarousel, storyIndex)

            val storyToDisplay = getPreviousStoryCard(storiesCarousel, storyIndex, itemIndex)

            if (storyToDisplay == null) {
                // When there is no earlier card, the timer receives the current state before Close
                // is sent.
                storiesTimer.onUiStateChanged(state.value)
                actions.trySend(UiStoryAction.Close)
            } else {
                do {
                    val state = state.value
                    val storyCard = domainToUiStoryMapper.map(
                        storyToDisplay.first,
                        indexOfStoryCard(storiesCarousel, storyToDisplay.first.id),
                        storyToDisplay.second
                    )
                    viewModelScope.launch {
                        setStoryAsSeen.invoke(StorySeen(storyCard.id))
                    }
                } while (!this@PoqStoriesViewModel.state.compareAndSet(
                        expect = state,
                        update = state.copy(uiStory = storyCard)
                    )
                )
            }
        }
    }

    /**
     * storyIndex and cardIndex must be valid positions in the carousel, or the list lookups throw.
     */
    override fun setStoriesCarousel(
        storiesCarousel: StoriesCarousel,
        storyIndex: Int,
        cardIndex: Int
    ) {
        carousel = storiesCarousel

        do {
            val state = state.value
            val storyCard = domainToUiStoryMapper.map(
                storiesCarousel.stories[storyIndex],
                storyIndex,
                storiesCarousel.stories[storyIndex].cards[cardIndex]
            )
            // Tracking sits inside the loop, so a lost compare-and-set records the open again.
            storiesTracker.trackOpen(storyCard.id, storyCard.currentCard.title)
            viewModelScope.launch {
                setStoryAsSeen.invoke(StorySeen(storyCard.id))
            }

        } while (!this@PoqStoriesViewModel.state.compareAndSet(
                expect = state,
                update = state.copy(uiStory = storyCard)
            )
        )

        // Each call launches a timer setup with the live state flow. When the timer fires it
        // advances to the next card and records an auto open, not a manual one.
        viewModelScope.launch {
            storiesTimer.setUp(state) {
                nextStoryCard { storyCardState ->
                    storiesTracker.trackAutoOpen(storyCardState.id, storyCardState.currentCard.title)
                }
            }
        }
    }

    /**
     * Stores the measured length on the current card, and only when its id matches and it is a
     * video. A duration of 15 becomes 15 seconds. Any other card is written back unchanged, which
     * still completes the loop.
     */
    override fun startStoryTimer(storyCardId: String, duration: Long) {
        do {
            val state = state.value
            var newState = state
            val uiStory = state.uiStory
            val content = uiStory?.currentCard
            if (uiStory != null && content?.id == storyCardId && content is StoryContent.Video) {
                val uuiStoryContent = content.copy(videoDuration = duration.seconds)
                newState = state.copy(uiStory = uiStory.withCurrentCard(uuiStoryContent))
            }
        } while (!this.state.compareAndSet(expect = state, update = newState))
    }

    /**
     * Applies the flag through withResourceReady, but only to the current card and only when its
     * id matches.
     */
    override fun setStoryFlagged(storyCardId: String, flagged: Boolean) {
        do {
            val state = state.value
            var newState = state
            val uiStory = state.uiStory
            if (uiStory != null && uiStory.currentCard.id == storyCardId) {
                newState = state.copy(uiStory = uiStory.withCurrentCard(uiStory.currentCard.withResourceReady(flagged)))
            }
        } while (!this.state.compareAndSet(expect = state, update = newState))
    }

    /**
     * Visibility is stored as isViewResumed.
     */
    override fun setVisible(visible: Boolean) {
        do {
            val state = state.value
        } while (
            !this@PoqStoriesViewModel.state.compareAndSet(
                expect = state,
                update = state.copy(isViewResumed = visible)
            )
        )
    }

    /**
     * The flag is inverted: muted true stores isSoundEnabled false.
     */
    override fun setMuted(muted: Boolean) {
        do {
            val state = state.value
        } while (
            !this@PoqStoriesViewModel.state.compareAndSet(
                expect = state,
                update = state.copy(isSoundEnabled = !muted)
            )
        )
    }

    /**
     * The loading flag is written into isCarouselShowing.
     */
    override fun setLoading(loading: Boolean) {
        do {
            val state = state.value
        } while (
            !this@PoqStoriesViewModel.state.compareAndSet(
                expect = state,
                update = state.copy(isCarouselShowing = loading)
            )
        )
    }

    /**
     * Records a pause made by the user, kept apart from visibility in isViewResumed.
     */
    override fun setPaused(paused: Boolean) {
        do {
            val state = state.value
        } while (
            !this@PoqStoriesViewModel.state.compareAndSet(
                expect = state,
                update = state.copy(isManuallyPaused = paused)
            )
        )
    }
}
