/*
 * Builds the UI state for one card of a story, choosing a circular or square layout from the
 * settings returned by defaultFactory(). Both builders copy the story's fields, pass the card
 * itself to the injected card mapper and record how many cards the story has.
 */
package com.obvador.platform.view.content.stories.mapper

import com.obvador.platform.component.stories.domain.model.Story
import com.obvador.platform.component.stories.domain.model.StoryCard
import com.obvador.platform.view.content.stories.model.StoryCardState
import com.obvador.platform.view.content.stories.settings.defaultFactory

internal class DomainToUiStoryMapperImpl(
    private val domainToUiStoryCardMapper: DomainToUiStoryCardMapper,
) : DomainToUiStoryMapper {

    private fun mapStoryBasic(
        story: Story,
        storyIndex: Int,
        storyCard: StoryCard
    ) = StoryCardState.CircularStories(
        id = story.id,
        title = story.title,
        imageUrl = story.imageUrl,
        isAutoplay = story.isAutoplay,
        index = storyIndex,
        storyCard = domainToUiStoryCardMapper.map(storyCard, story.cards.indexOf(storyCard)),
        numberOfCards = story.cards.size,
        customData = story.customData,
    )

    private fun mapStoryWithSpeed(
        story: Story,
        storyIndex: Int,
        storyCard: StoryCard
    ) = StoryCardState.SquareStories(
        id = story.id,
        title = story.title,
        imageUrl = story.imageUrl,
        isAutoplay = story.isAutoplay,
        index = storyIndex,
        storyCard = domainToUiStoryCardMapper.map(storyCard, story.cards.indexOf(storyCard)),
        numberOfCards = story.cards.size,
        customData = story.customData,
        aspectRatio = defaultFactory().squareStoriesAspectRatio(),
    )

    override fun map(
        story: Story,
        storyIndex: Int,
        storyCard: StoryCard,
    ) = if (defaultFactory().isCircularStories) {
        mapStoryBasic(story, storyIndex, storyCard)
    } else {
        mapStoryWithSpeed(story, storyIndex, storyCard)
    }
}
