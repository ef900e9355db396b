package com.obvador.platform.component.stories.domain.interactor

import com.obvador.platform.component.stories.domain.model.StoriesCarousel
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

/**
 * Interface to getting the [StoriesCarousel].
 */
interface GetStoriesCarousel {
    /**
     * Function to get the current [StoriesCarousel].
     * @return [PoqResult] with the [StoriesCarousel].
     */
    suspend operator fun invoke(): PoqResult<StoriesCarousel, out Notice>
}
