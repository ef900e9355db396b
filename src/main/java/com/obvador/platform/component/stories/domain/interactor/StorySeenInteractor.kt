package com.obvador.platform.component.stories.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.platform.component.stories.domain.repository.StoriesRepository

/**
 * Interactor implementation to save the story seen.
 * @property storyRepository [StoriesRepository] to save the [Story] seen.
 */
internal class StorySeenInteractor(
    private val storyRepository: StoriesRepository,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
) : SaveStorySeen {
    /**
     * Stored against the country active at call time, so the same story id can be seen separately
     * per country.
     */
    override suspend fun invoke(storySeen: StorySeen) {
        storyRepository.markStorySeen(
            storySeen,
            getCurrentCountryConfig.getCurrentCountryConfig(),
        )
    }
}
