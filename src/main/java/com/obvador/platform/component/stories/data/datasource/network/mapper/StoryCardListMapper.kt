/*
 * Maps a list of network cards one by one through the injected card mapper, keeping their order. A
 * null list is treated as empty, so the result is never null.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoryCard
import com.obvador.platform.component.stories.domain.model.StoryCard

internal class StoryCardListMapper(
    private val networkToDomainStoryCardMapper: NetworkToDomainStoryCardMapper
) : NetworkToDomainStoryCardListMapper {

    override fun map(networkStoryCardList: List<NetworkStoryCard>?): List<StoryCard> = networkStoryCardList.orEmpty().map(networkToDomainStoryCardMapper::map)
}
