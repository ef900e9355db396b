/*
 * Public contract for converting a PoqResult holding the network carousel into a PoqResult holding
 * the domain carousel, keeping Notice as the error type.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoriesCarousel
import com.obvador.platform.component.stories.domain.model.StoriesCarousel
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

interface NetworkToDomainStoriesCarouselResultMapper {

    fun map(origin: PoqResult<NetworkStoriesCarousel, Notice>): PoqResult<StoriesCarousel, Notice>
}
