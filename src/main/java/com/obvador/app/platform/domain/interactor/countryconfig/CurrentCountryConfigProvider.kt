package com.obvador.app.platform.domain.interactor.countryconfig

import com.obvador.app.platform.domain.models.CountryConfig

/**
 * Interface for providing the current active Country Config
 */
interface CurrentCountryConfigProvider {

    /**
     * Get Current Country Config
     */
    fun getCurrentCountryConfig(): CountryConfig
}
