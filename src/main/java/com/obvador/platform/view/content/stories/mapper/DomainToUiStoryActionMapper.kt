/*
 * Declares the contract that turns a domain story action and its card's title into the action the
 * story UI performs.
 */
package com.obvador.platform.view.content.stories.mapper

import com.obvador.platform.component.stories.domain.model.StoryAction
import com.obvador.platform.view.content.stories.model.UiStoryAction

internal interface DomainToUiStoryActionMapper {

    fun map(
        storyCardAction: StoryAction,
        storyCardTitle: String,
    ): UiStoryAction
}
