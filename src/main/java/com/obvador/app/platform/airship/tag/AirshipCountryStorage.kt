/*
 * Remembers the last country code tagged, so that tag can be removed later.
 */
package com.obvador.app.platform.airship.tag

interface AirshipCountryStorage {
    fun setCountryCode(countryCode: String)
    fun getCountryCode(): String?
}
