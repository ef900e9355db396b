/*
 * Stores the current country as two string entries, id and ISO code. Each entry is applied in its
 * own edit. Reading prefers the id and falls back to the ISO code when the id is empty.
 */
package com.obvador.app.platform.data.preferences

import android.content.SharedPreferences
import com.obvador.app.platform.data.storage.CountryConfigStorage
import com.obvador.app.platform.domain.models.CountryConfig

class SharedPreferencesCountryConfigStorage(private val sharedPreferences: SharedPreferences) :
    CountryConfigStorage {

    /**
     * @see CountryConfigStorage.saveCountryConfig
     */
    override fun saveCountryConfig(countryConfig: CountryConfig) {
        // A null id is saved as "", so the key still exists. That makes hasCountryConfig true and
        // sends reads to the ISO code.
        sharedPreferences.putValue(CURRENT_COUNTRY_ID_KEY, countryConfig.id ?: "")
        sharedPreferences.putValue(CURRENT_COUNTRY_ISO_CODE_KEY, countryConfig.countryIsoCode)
    }

    override fun hasCountryConfig(): Boolean {
        // Either key is enough. If only the ISO code was saved, this still returns true.
        return sharedPreferences.contains(CURRENT_COUNTRY_ID_KEY) ||
                sharedPreferences.contains(CURRENT_COUNTRY_ISO_CODE_KEY)
    }

    /**
     * @see CountryConfigStorage.getCurrentCountryId
     */
    override fun getCurrentCountryId(): String {

        val id = sharedPreferences.getString(CURRENT_COUNTRY_ID_KEY, "") as String

        // For example, id "" with ISO code "GB" returns "GB". If both are missing, it returns "".
        if (id.isEmpty()) {
            val isoCode = sharedPreferences.getString(CURRENT_COUNTRY_ISO_CODE_KEY, "") as String
            return isoCode
        }

        return id
    }

    companion object {
        const val CURRENT_COUNTRY_ID_KEY = "currentCountryId"
        const val CURRENT_COUNTRY_ISO_CODE_KEY = "currentCountryIsoCode"
    }
}
