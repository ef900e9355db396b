package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStory
import com.obvador.platform.component.stories.domain.model.Story

/**
 * Implementation dependent of [NetworkToDomainStoryMapper]
 * @param customDataMapper the custom data model network to domain story mapper
 * @param cardListMapper the network to domain story card list mapper
 */
internal class StoryMapper(
    private val cardListMapper: NetworkToDomainStoryCardListMapper,
    private val customDataMapper: NetworkToDomainStoryCustomDataMapper
) :
    NetworkToDomainStoryMapper {

    override fun map(networkStory: NetworkStory): Story {
        val cards = cardListMapper.map(networkStory.cards)
        // The custom data mapper is invoked, and the story is built with its result
        val customData = customDataMapper.map(networkStory)
        // Missing text fields become empty strings, and autoplay defaults to true when the
        // response omits it or sends null.
        return Story(
            networkStory.identifier.orEmpty(),
            networkStory.title.orEmpty(),
            networkStory.iconUrl.orEmpty(),
            networkStory.imageUrl.orEmpty(),
            networkStory.autoplay ?: true,
            cards,
            customData,
        )
    }
}
