/*
 * Carries one country's app settings in ten nullable, mutable fields, read and written as JSON by
 * MemoryCountryConfigJsonAdapter; @Keep guards it against code shrinking.
 */
package com.obvador.app.platform.data.memory.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
open class MemoryCountryConfig(
    var id: String?,
    var appId: Int?,
    var appIdentifier: String?,
    var versionCode: String?,
    var countryName: String?,
    var countryIsoCode: String?,
    var currencySign: String?,
    var currencyCode: String?,
    var locale: String?,
    var myAccountEnabled: Boolean?
)
