package com.obvador.app.platform.presentation.main.stories.mapper

import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem
import com.obvador.platform.component.stories.domain.model.Story

/**
 * Converts one story to its carousel item with the given seen state.
 */
interface StoryCarouselItemMapper {

    /**
     * Map Story to UiStoryCarouselItem.
     *
     * @param story Story
     * @return UiStoryCarouselItem
     */
    fun mapStory(story: Story, isStorySeen: Boolean): UiStoryCarouselItem
}
