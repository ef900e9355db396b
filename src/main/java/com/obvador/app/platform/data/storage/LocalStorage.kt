package com.obvador.app.platform.data.storage

import com.obvador.app.platform.domain.models.Country

/**
 * The countries the address forms offer, kept on the device.
 */
interface LocalStorage {

    fun getCountries(): List<Country>

    /**
     * The country with the ISO code [code].
     */
    fun getCountry(code: String?): Country
}
