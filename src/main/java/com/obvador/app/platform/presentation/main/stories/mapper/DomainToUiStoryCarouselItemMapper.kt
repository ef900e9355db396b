/*
 * Copies a domain Story field by field into a UI carousel item, taking the seen flag from the
 * caller rather than from the story.
 */
package com.obvador.app.platform.presentation.main.stories.mapper

import com.obvador.app.platform.presentation.main.stories.model.UiStoryCarouselItem
import com.obvador.platform.component.stories.domain.model.Story

class DomainToUiStoryCarouselItemMapper : StoryCarouselItemMapper {

    override fun mapStory(story: Story, isStorySeen: Boolean) =
        UiStoryCarouselItem(
            id = story.id,
            title = story.title,
            imageUrl = story.imageUrl,
            isStorySeen = isStorySeen,
            customData = story.customData
        )
}
