package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoriesCarousel
import com.obvador.platform.component.stories.domain.model.StoriesCarousel

/**
 * Builds the domain carousel from its stories; carousel custom data is always null.
 */
internal class StoriesCarouselMapper(
    private val networkToDomainStoryListMapper: NetworkToDomainStoryListMapper,
    private val networkToDomainStoriesCarouselCustomDataMapper: NetworkToDomainStoriesCarouselCustomDataMapper
) : NetworkToDomainStoriesCarouselMapper {

    override fun map(networkStoriesCarousel: NetworkStoriesCarousel?): StoriesCarousel {
        // A null carousel passes null stories down, and the list mapper turns that into an empty
        // list.
        val stories = networkToDomainStoryListMapper.map(networkStoriesCarousel?.stories)
        // The custom data mapper is invoked, but the carousel is built without its result.
        networkToDomainStoriesCarouselCustomDataMapper.map(networkStoriesCarousel)
        return StoriesCarousel(
            stories = stories,
            customData = null
        )
    }
}
