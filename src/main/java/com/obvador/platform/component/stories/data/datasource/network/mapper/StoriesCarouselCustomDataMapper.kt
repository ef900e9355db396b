/*
 * Default carousel custom data mapper that ignores its input and always returns null, so carousels
 * built with it carry no custom data.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoriesCarousel
import com.obvador.platform.component.stories.domain.model.CarouselCustomData

internal class StoriesCarouselCustomDataMapper : NetworkToDomainStoriesCarouselCustomDataMapper {

    override fun map(networkStoriesCarousel: NetworkStoriesCarousel?): CarouselCustomData? = null
}
