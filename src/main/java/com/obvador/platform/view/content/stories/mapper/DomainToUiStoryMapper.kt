/*
 * Declares the contract that builds the UI state for one card of a story, given the story's
 * position among stories.
 */
package com.obvador.platform.view.content.stories.mapper

import com.obvador.platform.component.stories.domain.model.Story
import com.obvador.platform.component.stories.domain.model.StoryCard
import com.obvador.platform.view.content.stories.model.StoryCardState

interface DomainToUiStoryMapper {

    fun map(
        story: Story,
        storyIndex: Int,
        storyCard: StoryCard,
    ): StoryCardState
}
