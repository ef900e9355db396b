/*
 * Steps back one card through a carousel: the earlier card in the same story, or the last card of
 * the preceding story when at card 0, or null at card 0 of story 0. The first-position checks need
 * only the indices, not the carousel. The work runs on Dispatchers.Default.
 */
package com.obvador.platform.component.stories.domain.interactor

import com.obvador.platform.component.stories.domain.model.StoriesCarousel
import com.obvador.platform.component.stories.domain.model.Story
import com.obvador.platform.component.stories.domain.model.StoryCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of [GetPreviousStoryCard].
 */
internal class PoqGetPreviousStoryCard : GetPreviousStoryCard {
    override suspend fun invoke(
        storiesCarousel: StoriesCarousel,
        currentStoryIndex: Int,
        currentCardIndex: Int,
    ): Pair<Story, StoryCard>? {
        return withContext(Dispatchers.Default) {
            var storyIndex = currentStoryIndex
            var cardIndex = currentCardIndex

            // Example with card counts [3, 2]: (1, 1) gives story 1 card 0; (1, 0) gives story 0
            // card 2, since size - 1 is 2; (0, 0) gives null.
            if (!isFirstCard(cardIndex)) {
                // get previous card
                cardIndex -= 1
                createCardPair(storiesCarousel, storyIndex, cardIndex)
            } else if (!isFirstStory(storyIndex)) {
                // first card of story
                // check if there is a previous story
                if (isFirstCard(cardIndex)) {
                    storyIndex -= 1
                    createCardPair(
                        storiesCarousel,
                        storyIndex,
                        storiesCarousel.stories[storyIndex].cards.size - 1,
                    )
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    private fun createCardPair(
        storiesCarousel: StoriesCarousel,
        storyIndex: Int,
        cardIndex: Int,
    ): Pair<Story, StoryCard> {
        // Indices are not range-checked here; a negative or too-large index throws from the list
        // access.
        return storiesCarousel.stories[storyIndex] to
            storiesCarousel.stories[storyIndex].cards[cardIndex]
    }

    private fun isFirstCard(cardIndex: Int): Boolean {
        return cardIndex == 0
    }

    private fun isFirstStory(storyIndex: Int): Boolean {
        return storyIndex == 0
    }
}
