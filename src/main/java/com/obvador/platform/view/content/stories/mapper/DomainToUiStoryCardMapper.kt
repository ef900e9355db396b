/*
 * Declares the contract that turns a domain story card and its position in its story into
 * displayable story content.
 */
package com.obvador.platform.view.content.stories.mapper

import com.obvador.platform.component.stories.domain.model.StoryCard
import com.obvador.platform.view.content.stories.model.StoryContent

interface DomainToUiStoryCardMapper {

    fun map(storyCard: StoryCard, storyCardIndex: Int): StoryContent
}
