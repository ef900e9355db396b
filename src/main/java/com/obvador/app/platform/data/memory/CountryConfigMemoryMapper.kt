/*
 * Turns a MemoryCountryConfig held in memory into the domain CountryConfig, replacing missing
 * values with defaults.
 */
package com.obvador.app.platform.data.memory

import com.obvador.app.platform.data.memory.model.MemoryCountryConfig
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.mapper.Mapper

class CountryConfigMemoryMapper : Mapper<CountryConfig, MemoryCountryConfig> {

    override fun map(origin: MemoryCountryConfig): CountryConfig {
        return origin.run {
            // An absent appId becomes 0, absent text fields become empty strings, and an absent
            // myAccountEnabled becomes false. id and locale pass through unchanged.
            CountryConfig(
                id = id,
                appId = appId ?: 0,
                appIdentifier = appIdentifier.orEmpty(),
                versionCode = versionCode.orEmpty(),
                countryName = countryName.orEmpty(),
                countryIsoCode = countryIsoCode.orEmpty(),
                currencySign = currencySign.orEmpty(),
                currencyCode = currencyCode.orEmpty(),
                locale = locale,
                myAccountEnabled = myAccountEnabled ?: false
            )
        }
    }
}
