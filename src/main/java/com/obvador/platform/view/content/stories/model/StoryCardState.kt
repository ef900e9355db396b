package com.obvador.platform.view.content.stories.model

import com.obvador.platform.component.stories.domain.model.StoryCustomData

/**
 * A model representing the current state of a story.
 *
 * @property id the unique identifier of the reel
 * @property title the title of the group of stories
 * @property imageUrl the url for the image in the full screen view
 * @property isAutoplay the flag to determine if the automatic transition is enabled
 * @property index the index of the current card
 * @property currentCard the current card
 * @property numberOfCards the number of cards in the reel
 */
sealed class StoryCardState(
    open val id: String,
    open val title: String,
    open val imageUrl: String,
    open val isAutoplay: Boolean,
    open val index: Int,
    val currentCard: StoryContent,
    open val numberOfCards: Int,
    open val customData: StoryCustomData?,
) {
    /**
     * Returns a copy of the state with the given current card
     */
    abstract fun withCurrentCard(currentCard: StoryContent): StoryCardState

    /**
     * Stores the data to build the StoriesCard view.
     *
     * @property id the unique identifier of the reel
     * @property title the title of the group of stories
     * @property imageUrl the url for the image in the full screen view
     * @property isAutoplay the flag to determine if the automatic transition is enabled
     * @property index the index of the current card
     * @property storyCard the current card content
     * @property numberOfCards the number of cards in the reel
     */
    data class CircularStories(
        override val id: String,
        override val title: String,
        override val imageUrl: String,
        override val isAutoplay: Boolean,
        override val index: Int,
        val storyCard: StoryContent,
        override val numberOfCards: Int,
        override val customData: StoryCustomData?,
    ) : StoryCardState(id, title, imageUrl, isAutoplay, index, storyCard, numberOfCards, customData) {

        /**
         * The base class keeps its own currentCard value, passed in through the constructor, so it
         * is not an alias of storyCard. Going through copy builds a new instance, which runs the
         * base constructor again with the new storyCard, keeping currentCard and storyCard equal.
         * All other fields, including index, are carried over unchanged, so callers that move to
         * another card must set index separately.
         */
        override fun withCurrentCard(currentCard: StoryContent): StoryCardState = copy(storyCard = currentCard)
    }

    /**
     * Stores the data to build the StoriesCard view.
     *
     * @property id the unique identifier of the reel
     * @property title the title of the group of stories
     * @property imageUrl the url for the image in the full screen view
     * @property isAutoplay the flag to determine if the automatic transition is enabled
     * @property index the index of the current card
     * @property storyCard the current card content
     * @property numberOfCards the number of cards in the reel
     * @property aspectRatio of the square layout
     */
    data class SquareStories(
        override val id: String,
        override val title: String,
        override val imageUrl: String,
        override val isAutoplay: Boolean,
        override val index: Int,
        val storyCard: StoryContent,
        override val numberOfCards: Int,
        override val customData: StoryCustomData?,
        val aspectRatio: Float,
    ) : StoryCardState(
        id,
        title,
        imageUrl,
        isAutoplay,
        index,
        storyCard,
        numberOfCards,
        customData,
    ) {
        /**
         * Same rule as for the circular layout: copy re-runs the base constructor, so currentCard
         * follows storyCard in the new instance. The aspectRatio and the other reel fields stay as
         * they were, and equality still compares storyCard because it is a data class property.
         */
        override fun withCurrentCard(currentCard: StoryContent): StoryCardState = copy(storyCard = currentCard)
    }
}
