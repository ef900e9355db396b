/*
 * Keeps the country code in SharedPreferences under the key UACountry, so it survives app
 * restarts; getCountryCode returns null until a code has been set.
 */
package com.obvador.app.platform.airship.tag

import android.content.SharedPreferences
import com.obvador.app.platform.data.preferences.putValue

class AirshipLocalStorage(
    private val sharedPreferences: SharedPreferences
) : AirshipCountryStorage {
    override fun setCountryCode(countryCode: String) {
        sharedPreferences.putValue("UACountry", countryCode)
    }

    override fun getCountryCode(): String? {
        return sharedPreferences.getString("UACountry", null)
    }
}
