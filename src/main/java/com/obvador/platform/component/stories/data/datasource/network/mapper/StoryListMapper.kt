package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStory
import com.obvador.platform.component.stories.domain.model.Story

/**
 * Implementation dependent of [NetworkToDomainStoryListMapper]
 * @param storyMapper the network to domain story mapper
 */
internal class StoryListMapper(private val storyMapper: NetworkToDomainStoryMapper) :
    NetworkToDomainStoryListMapper {

    override fun map(networkStoryList: List<NetworkStory>?): List<Story> {
        // A null list maps to an empty list, so callers never see null. Each story goes through
        // the injected mapper in order, keeping the list order.
        return networkStoryList?.map { storyMapper.map(it) } ?: emptyList()
    }
}
