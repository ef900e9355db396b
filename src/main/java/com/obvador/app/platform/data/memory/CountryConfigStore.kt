/*
 * Loads country configurations once, at construction, from a raw JSON resource, maps them to
 * domain objects and answers lookups from that in-memory list.
 */
package com.obvador.app.platform.data.memory

import com.obvador.app.platform.data.memory.model.MemoryCountryConfig
import com.obvador.app.platform.data.storage.JsonResourceReader
import com.obvador.app.platform.data.storage.StorageContract
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.core.R

class CountryConfigStore(
    jsonResourceReader: JsonResourceReader,
    countryConfigMemoryListMapper: SafeListMapper<List<CountryConfig>, List<MemoryCountryConfig>>
) : StorageContract {

    private val countryConfigs: List<CountryConfig> =
        countryConfigMemoryListMapper.map(
            jsonResourceReader.readRawResource<Array<MemoryCountryConfig>>(
                rawResId = R.raw.country_config,
                clazz = Array<MemoryCountryConfig>::class.java
            ).asList()
        )

    /**
     * An empty list throws IllegalStateException here, not at construction.
     */
    override fun getCountries(): List<CountryConfig> = countryConfigs.takeIf { it.isNotEmpty() }
        ?: error("country_config.json file is empty")

    /**
     * Removes from a copy; for an unknown id, the default from findCountry is removed only if an
     * equal entry exists.
     */
    override fun getCountriesExcept(id: String): List<CountryConfig> =
        countryConfigs.toMutableList().apply { remove(findCountry(id = id)) }

    override fun findCountry(id: String): CountryConfig {
        // Matches either id or ISO code, and the first hit in resource order wins; no match gives
        // the default.
        return countryConfigs.firstOrNull { it.id == id || it.countryIsoCode == id }
            ?: CountryConfig.getDefault()
    }
}
