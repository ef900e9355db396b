/*
 * Contract for deriving optional carousel custom data from a network carousel, where both the
 * input and the result may be null.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoriesCarousel
import com.obvador.platform.component.stories.domain.model.CarouselCustomData

internal interface NetworkToDomainStoriesCarouselCustomDataMapper {

    fun map(networkStoriesCarousel: NetworkStoriesCarousel?): CarouselCustomData?
}
