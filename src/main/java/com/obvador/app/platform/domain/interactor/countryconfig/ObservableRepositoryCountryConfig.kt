package com.obvador.app.platform.domain.interactor.countryconfig

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.domain.repository.CountryConfigRepository
import io.reactivex.Observable

/**
 * Observable Country Config information provider implementation
 *
 * @param countryConfigRepository the Country Config Repository
 */
class ObservableRepositoryCountryConfig(
    private val countryConfigRepository: CountryConfigRepository
) : ObservableCountryConfigProvider {

    /**
     * Delegates directly, so emission timing, repeats and errors are whatever the repository's
     * stream provides.
     */
    override fun observeCountryConfig(): Observable<CountryConfig> =
        countryConfigRepository.observeCurrentCountryConfig()
}
