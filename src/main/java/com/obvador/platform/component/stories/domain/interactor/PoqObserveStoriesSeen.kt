package com.obvador.platform.component.stories.domain.interactor

import com.obvador.app.platform.domain.interactor.countryconfig.ObservableCountryConfigProvider
import com.obvador.platform.component.stories.domain.repository.StoriesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.rx2.asFlow

/**
 *  Interactor implementation of [ObserveStoriesSeen].
 *  @property storiesRepository the stories repository to observe the seen stories.
 *  @property observeCurrentCountryConfig interactor to observe the current [CountryConfig].
 */
internal class PoqObserveStoriesSeen(
    private val storiesRepository: StoriesRepository,
    private val observeCurrentCountryConfig: ObservableCountryConfigProvider,
) : ObserveStoriesSeen {

    /**
     * flatMapLatest drops the seen-stories stream of the old country whenever the country config
     * changes, so only the newest country's list is emitted.
     */
    override fun observe(): Flow<List<StorySeen>> {
        return observeCurrentCountryConfig
            .observeCountryConfig()
            .asFlow()
            .flatMapLatest { storiesRepository.observeSeenStories(it) }
    }
}
