/*
 * Describes one country's app settings, read and written by the Moshi adapter generated for the
 * JsonClass annotation; every property has a default, so partial JSON still builds an object.
 */
package com.obvador.app.platform.domain.models

import com.squareup.moshi.JsonClass

/**
 *  Class containing the configuration of a country
 */
@JsonClass(generateAdapter = true)
data class CountryConfig(
    val id: String? = null,
    val appId: Int = 0,
    val appIdentifier: String = "",
    val versionCode: String = "",
    val countryName: String = "",
    val countryIsoCode: String = "",
    val currencySign: String = "",
    val currencyCode: String = "",
    val locale: String? = null,
    val myAccountEnabled: Boolean = false
) {
    companion object CountryConfigCompanion {
        /**
         * Built once and returned by every getDefault call; all properties are vals, so callers
         * share one unchangeable instance.
         */
        private val DEFAULT = CountryConfig()

        /**
         * Retrieves the default country config
         */
        fun getDefault(): CountryConfig = DEFAULT
    }
}
