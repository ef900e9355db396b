/*
 * Lifts the carousel mapper over a PoqResult with mapResult, turning a network carousel into a
 * StoriesCarousel while keeping Notice as the error type.
 */
package com.obvador.platform.component.stories.data.datasource.network.mapper

import com.obvador.app.platform.data.network.apiservice.mapResult
import com.obvador.platform.component.stories.data.datasource.network.model.NetworkStoriesCarousel
import com.obvador.platform.component.stories.domain.model.StoriesCarousel
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

internal class StoriesCarouselResultMapper(
    private val networkToDomainStoriesCarouselMapper: NetworkToDomainStoriesCarouselMapper
) : NetworkToDomainStoriesCarouselResultMapper {

    /**
     * The carousel mapper is passed by reference, and mapResult decides how the success and
     * failure cases are treated.
     */
    override fun map(origin: PoqResult<NetworkStoriesCarousel, Notice>): PoqResult<StoriesCarousel, Notice> = mapResult(origin, networkToDomainStoriesCarouselMapper::map)
}
