/*
 * Contract for turning domain stories plus their seen records into UI carousel items;
 * DomainToUiStoryCarouselListMapper keeps the input order and length.
 */
package com.obvador.app.platform.presentation.main.stories.mapper

import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem
import com.obvador.platform.component.stories.domain.interactor.StorySeen
import com.obvador.platform.component.stories.domain.model.Story

interface StoryCarouselItemListMapper {

    /**
     * Map StoryList to UiStoryCarouselItemList.
     *
     * @param storyList StoryList
     * @return List<UiStoryCarouselItem>
     */
    fun mapStories(storyList: List<Story>, storySeenList: List<StorySeen>): List<UiStoryCarouselItem>
}
