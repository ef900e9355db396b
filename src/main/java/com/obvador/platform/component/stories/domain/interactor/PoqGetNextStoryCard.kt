/*
 * Steps forward one card through a carousel: the next card in the same story, or card 0 of the
 * following story after the current story's last card, or null after the last card of the last
 * story. The step runs on Dispatchers.Default and uses only the given carousel and indices. The
 * private helpers compare indices with lastIndex and build the returned pair.
 */
package com.obvador.platform.component.stories.domain.interactor

import com.obvador.platform.component.stories.domain.model.StoriesCarousel
import com.obvador.platform.component.stories.domain.model.Story
import com.obvador.platform.component.stories.domain.model.StoryCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of [GetNextStoryCard].
 */
internal class PoqGetNextStoryCard : GetNextStoryCard {
    override suspend fun invoke(
        storiesCarousel: StoriesCarousel,
        currentStoryIndex: Int,
        currentCardIndex: Int,
    ): Pair<Story, StoryCard>? {
        return withContext(Dispatchers.Default) {
            var storyIndex = currentStoryIndex
            var cardIndex = currentCardIndex

            // Example with card counts [3, 2]: (0, 1) gives story 0 card 2; (0, 2) is story 0's
            // last card, so it gives story 1 card 0; (1, 1) is the last card of the last story, so
            // it gives null.
            if (!isLastCard(storiesCarousel, storyIndex, cardIndex)) {
                // is not last card
                cardIndex += 1
                createCardPair(storiesCarousel, storyIndex, cardIndex)
            } else if (!isLastStory(storiesCarousel, storyIndex)) {
                // last card of current story
                // check if there is a next story
                if (isLastCard(storiesCarousel, storyIndex, cardIndex)) {
                    storyIndex += 1
                    createCardPair(storiesCarousel, storyIndex, 0)
                } else {
                    null
                }
            } else {
                // last story
                null
            }
        }
    }

    private fun createCardPair(
        storiesCarousel: StoriesCarousel,
        storyIndex: Int,
        cardIndex: Int,
    ): Pair<Story, StoryCard> {
        // Both indices must be in range; an out-of-range index throws from the list access instead
        // of returning null.
        return storiesCarousel.stories[storyIndex] to
            storiesCarousel.stories[storyIndex].cards[cardIndex]
    }

    private fun isLastCard(
        storiesCarousel: StoriesCarousel,
        storyIndex: Int,
        cardIndex: Int,
    ): Boolean {
        return cardIndex == storiesCarousel.stories[storyIndex].cards.lastIndex
    }

    private fun isLastStory(
        storiesCarousel: StoriesCarousel,
        storyIndex: Int,
    ): Boolean {
        return storyIndex == storiesCarousel.stories.lastIndex
    }
}
