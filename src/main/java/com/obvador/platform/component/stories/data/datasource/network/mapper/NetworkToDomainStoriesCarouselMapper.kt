/*
 * Contract for turning a possibly null network carousel into a domain StoriesCarousel, whose
 * return type is never null.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoriesCarousel
import com.obvador.platform.component.stories.domain.model.StoriesCarousel

internal interface NetworkToDomainStoriesCarouselMapper {

    fun map(networkStoriesCarousel: NetworkStoriesCarousel?): StoriesCarousel
}
