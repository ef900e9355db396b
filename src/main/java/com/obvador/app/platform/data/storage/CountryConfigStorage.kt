package com.obvador.app.platform.data.storage

import com.obvador.app.platform.domain.models.CountryConfig

/**
 * Persists which country the user has chosen.
 */
interface CountryConfigStorage {

    fun saveCountryConfig(countryConfig: CountryConfig)

    fun hasCountryConfig(): Boolean

    /**
     * The id of the saved country; empty when none is saved.
     */
    fun getCurrentCountryId(): String
}
