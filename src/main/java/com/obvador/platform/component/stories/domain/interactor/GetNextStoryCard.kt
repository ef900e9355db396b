package com.obvador.platform.component.stories.domain.interactor

import com.obvador.platform.component.stories.domain.model.StoriesCarousel
import com.obvador.platform.component.stories.domain.model.Story
import com.obvador.platform.component.stories.domain.model.StoryCard

/**
 * Interface to retrieve the next story card.
 */
interface GetNextStoryCard {
    /**
     * Function that retrieves the next card pair.
     * @param storiesCarousel the carousel holding the stories
     * @param currentStoryIndex the index of the current [Story]
     * @param currentCardIndex the index of the current [StoryCard]
     * @return pair of next [Story] and [StoryCard], or null if there is none
     */
    suspend operator fun invoke(
        storiesCarousel: StoriesCarousel,
        currentStoryIndex: Int,
        currentCardIndex: Int,
    ): Pair<Story, StoryCard>?
}
