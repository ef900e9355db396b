/*
 * Builds UI story content from a domain card, choosing image or video content by the card's
 * subtype. Both builders copy the card's fields, convert its duration to a seconds-based Duration
 * and start with the resource marked not ready.
 */
package com.obvador.platform.view.content.stories.mapper

import com.obvador.platform.component.stories.domain.model.StoryCard
import com.obvador.platform.view.content.stories.model.StoryContent
import kotlin.time.Duration.Companion.seconds

internal class DomainToUiStoryCardMapperImpl : DomainToUiStoryCardMapper {

    /**
     * The numeric duration is read as seconds, so a duration of 5 becomes a five-second Duration;
     * the index is passed through unchanged.
     */
    private fun mapImageStoryCard(storyCard: StoryCard.ImageCard, storyCardIndex: Int) = StoryContent.Image(
        id = storyCard.id,
        title = storyCard.title,
        imageDuration = (storyCard.duration.seconds),
        isResourceReady = false,
        index = storyCardIndex,
        imageAction = storyCard.action,
        customData = storyCard.customData,
        imageUrl = storyCard.imageUrl,
    )

    private fun mapVideoStoryCard(storyCard: StoryCard.VideoCard, storyCardIndex: Int) = StoryContent.Video(
        id = storyCard.id,
        title = storyCard.title,
        videoDuration = storyCard.duration.seconds,
        isResourceReady = false,
        index = storyCardIndex,
        videoAction = storyCard.action,
        customData = storyCard.customData,
        videoUrl = storyCard.videoUrl,
    )

    /**
     * The when covers both card subtypes with no else, so a new subtype needs its own branch here.
     */
    override fun map(storyCard: StoryCard, storyCardIndex: Int) = when (storyCard) {
        is StoryCard.ImageCard -> mapImageStoryCard(storyCard, storyCardIndex)
        is StoryCard.VideoCard -> mapVideoStoryCard(storyCard, storyCardIndex)
    }
}
