/*
 * Converts a network story card into a video or an image domain card: a card with a videoUrl
 * becomes a VideoCard, and any other card becomes an ImageCard. Both variants use the same
 * defaults for id, title and duration, and take their action and custom data from the injected
 * mappers.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoryCard
import com.obvador.platform.component.stories.domain.model.StoryCard
import com.obvador.platform.component.stories.domain.model.StoryCard.ImageCard
import com.obvador.platform.component.stories.domain.model.StoryCard.VideoCard

internal class StoryCardMapper(
    private val networkToDomainStoryCardActionMapper: NetworkToDomainStoryCardActionMapper,
    private val networkToDomainStoryCardCustomDataMapper: NetworkToDomainStoryCardCustomDataMapper
) : NetworkToDomainStoryCardMapper {

    /**
     * imageUrl also falls back to an empty string, so an image card is built even when the card
     * has no image.
     */
    private fun mapImageCard(networkStoryCard: NetworkStoryCard): ImageCard {
        val id = networkStoryCard.identifier.orEmpty()
        val title = networkStoryCard.title.orEmpty()
        // A missing duration becomes 0, and a missing identifier or title becomes an empty string.
        val duration = networkStoryCard.duration ?: 0
        val action = networkToDomainStoryCardActionMapper.map(networkStoryCard)
        return ImageCard(
            id = id,
            title = title,
            duration = duration,
            action = action,
            customData = networkToDomainStoryCardCustomDataMapper.map(networkStoryCard),
            imageUrl = networkStoryCard.imageUrl.orEmpty()
        )
    }

    private fun mapVideoCard(networkStoryCard: NetworkStoryCard, videoUrl: String): VideoCard {
        val id = networkStoryCard.identifier.orEmpty()
        val title = networkStoryCard.title.orEmpty()
        val duration = networkStoryCard.duration ?: 0
        val action = networkToDomainStoryCardActionMapper.map(networkStoryCard)
        return VideoCard(
            id = id,
            title = title,
            duration = duration,
            action = action,
            customData = networkToDomainStoryCardCustomDataMapper.map(networkStoryCard),
            videoUrl = videoUrl
        )
    }

    /**
     * Only a null videoUrl leads to the image branch. An empty videoUrl string still yields a
     * VideoCard, with an empty url.
     */
    override fun map(networkStoryCard: NetworkStoryCard): StoryCard = networkStoryCard.videoUrl?.let { videoUrl ->
        mapVideoCard(networkStoryCard, videoUrl)
    } ?: mapImageCard(networkStoryCard)
}
