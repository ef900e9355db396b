package com.obvador.app.platform.domain.interactor.countryconfig

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.domain.repository.CountryConfigRepository

/**
 * Country Config information provider implementation
 *
 * @param countryConfigRepository the Country Config Repository
 */
class RepositoryCountryConfigProvider(
    private val countryConfigRepository: CountryConfigRepository
) : CurrentCountryConfigProvider {

    /**
     * No caching here: every call reads the repository, so the result always reflects its latest
     * saved config.
     */
    override fun getCurrentCountryConfig(): CountryConfig =
        countryConfigRepository.getCurrentCountryConfig()
}
