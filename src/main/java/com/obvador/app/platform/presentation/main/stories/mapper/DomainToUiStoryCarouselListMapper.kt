/*
 * Builds the carousel list by pairing each story with its seen record and passing each conversion
 * to the injected item mapper.
 */
package com.obvador.app.platform.presentation.main.stories.mapper

import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem
import com.obvador.platform.component.stories.domain.interactor.StorySeen
import com.obvador.platform.component.stories.domain.model.Story

class DomainToUiStoryCarouselListMapper(
    private val domainToUiStoryCarouselItemMapper: StoryCarouselItemMapper
) : StoryCarouselItemListMapper {

    override fun mapStories(storyList: List<Story>, storySeenList: List<StorySeen>): List<UiStoryCarouselItem> =
        storyList.map { story ->
            val storySeen: StorySeen? = storySeenList.find { story.id == it.storyId }
            domainToUiStoryCarouselItemMapper.mapStory(story, isStorySeen = storySeen != null)
        }
}
