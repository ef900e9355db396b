package com.obvador.app.platform.data.storage

import com.obvador.app.platform.domain.models.CountryConfig

/**
 * The country configurations the app ships with.
 */
interface StorageContract {

    fun getCountries(): List<CountryConfig>

    fun getCountriesExcept(id: String): List<CountryConfig>

    /**
     * The country with the given id or ISO code.
     */
    fun findCountry(id: String): CountryConfig
}
