/*
 * Assembles a StoriesCarousel by handing the stories list and the custom data to two injected
 * mappers, and it accepts a null network carousel.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoriesCarousel
import com.obvador.platform.component.stories.domain.model.StoriesCarousel

/**
 * Builds the domain carousel from its stories and its custom data.
 */
internal class StoriesCarouselMapper(
    private val networkToDomainStoryListMapper: NetworkToDomainStoryListMapper,
    private val networkToDomainStoriesCarouselCustomDataMapper: NetworkToDomainStoriesCarouselCustomDataMapper
) : NetworkToDomainStoriesCarouselMapper {

    override fun map(networkStoriesCarousel: NetworkStoriesCarousel?): StoriesCarousel {
        // A null carousel or a null stories field is passed on as null. The list mapper's contract
        // returns a non-null list, so the carousel still receives a list.
        val stories = networkToDomainStoryListMapper.map(networkStoriesCarousel?.stories)
        return StoriesCarousel(
            stories = stories,
            customData = networkToDomainStoriesCarouselCustomDataMapper.map(networkStoriesCarousel)
        )
    }
}
