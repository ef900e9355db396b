package com.obvador.platform.view.content.stories.mapper

import com.obvador.platform.component.stories.domain.model.Story
import com.obvador.platform.component.stories.domain.model.StoryCard
import com.obvador.platform.view.content.stories.model.StoryCardState
import com.obvador.platform.view.content.stories.settings.StoriesSettingsDefaults

internal class DomainToUiStoryMapperImpl(
    private val domainToUiStoryCardMapper: DomainToUiStoryCardMapper,
) : DomainToUiStoryMapper {

    private fun mapStoryBasic(
        story: Story,
        storyIndex: Int,
        storyCard: StoryCard
    ) = StoryCardState.Basic(
        id = story.id,
        title = story.title,
        imageUrl = story.imageUrl,
        autoplay = story.isAutoplay,
        index = storyIndex,
        activeCard = domainToUiStoryCardMapper.map(storyCard, story.cards.indexOf(storyCard)),
        cardsCount = story.cards.size,
        customData = story.customData,
    )

    private fun mapStoryWithSpeed(
        story: Story,
        storyIndex: Int,
        storyCard: StoryCard
    ) = StoryCardState.WithSpeed(
        id = story.id,
        title = story.title,
        imageUrl = story.imageUrl,
        autoplay = story.isAutoplay,
        index = storyIndex,
        activeCard = domainToUiStoryCardMapper.map(storyCard, story.cards.indexOf(storyCard)),
        cardsCount = story.cards.size,
        customData = story.customData,
        aspectRatio = StoriesSettingsDefaults.create().value.squareStoriesAspectRatio.value.toFloat(),
    )

    override fun map(
        story: Story,
        storyIndex: Int,
        storyCard: StoryCard,
    ) = if (StoriesSettingsDefaults.create().value.isCircularStories) {
        mapStoryBasic(story, storyIndex, storyCard)
    } else {
        mapStoryWithSpeed(story, storyIndex, storyCard)
    }
}
