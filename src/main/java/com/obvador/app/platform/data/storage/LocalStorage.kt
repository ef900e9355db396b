package com.obvador.app.platform.data.storage

import com.obvador.app.platform.domain.models.Country

/**
 * The countries the app knows, by their two-letter code.
 */
interface LocalStorage {

    fun getCountries(): List<Country>

    fun getCountry(code: String?): Country?
}
