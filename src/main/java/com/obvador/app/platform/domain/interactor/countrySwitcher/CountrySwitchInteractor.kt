package com.obvador.app.platform.domain.interactor.countrySwitcher

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.domain.repository.SearchRepository
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The Interactor responsable of switching the country config
 */
class CountrySwitchInteractor @Inject constructor(
    private val processCountryConfigChangeUseCase: ProcessCountryConfigChangeUseCase,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val searchRepository: SearchRepository
) {

    /**
     * Update current country config
     *
     * @param countryConfig new country config object
     * @return completable event
     */
    fun switchCountry(countryConfig: CountryConfig): Completable {
        // Search data is cleared only when the app id changes, and this runs immediately when
        // switchCountry is called, before the returned Completable is subscribed or even if it
        // never is.
        if (getCurrentCountryConfig.getCurrentCountryConfig().appId != countryConfig.appId) {
            searchRepository.clearSearchHistory().subscribe()
        }
        return processCountryConfigChangeUseCase.execute(countryConfig)
    }
}
