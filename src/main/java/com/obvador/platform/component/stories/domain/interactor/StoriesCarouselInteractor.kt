package com.obvador.platform.component.stories.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.component.stories.domain.model.StoriesCarousel
import com.obvador.platform.component.stories.domain.repository.StoriesRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

/**
 * Implementation of the interface [GetStoriesCarousel].
 * @property storiesRepository repository for fetching the stories.
 * @property getCurrentCountryConfig interactor to retrieve the current [CountryConfig].
 */
internal class StoriesCarouselInteractor(
    private val storiesRepository: StoriesRepository,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
) : GetStoriesCarousel {

    /**
     * Fetches using the country config current at call time, so the result follows whichever
     * country is active when invoked; repository failures come back inside the PoqResult rather
     * than being thrown.
     */
    override suspend fun invoke(): PoqResult<StoriesCarousel, out Notice> {
        return storiesRepository.fetchStories(
            getCurrentCountryConfig.getCurrentCountryConfig(),
        )
    }
}
