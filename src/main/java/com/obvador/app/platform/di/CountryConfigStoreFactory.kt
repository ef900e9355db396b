/*
 * Koin definition that builds the StorageContract as a CountryConfigStore from two scope lookups:
 * a JsonResourceReader, and the mapper from domain CountryConfig lists to MemoryCountryConfig
 * lists. The ParametersHolder is not read, so the store depends only on the scope.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.data.memory.model.MemoryCountryConfig
import com.obvador.app.platform.data.memory.CountryConfigStore
import com.obvador.app.platform.data.storage.JsonResourceReader
import com.obvador.app.platform.data.storage.StorageContract
import com.obvador.app.platform.mapper.SafeListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * The SafeListMapper must be registered under the countryConfigListMapperName qualifier; an unnamed
 * one of that type is not used here.
 */
@Suppress("UNUSED_PARAMETER")
internal object CountryConfigStoreFactory : Function2<Scope, ParametersHolder, StorageContract> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StorageContract {
        // A new store is built on every invoke; any sharing comes from how this definition is
        // registered.
        return CountryConfigStore(
            scope.get<JsonResourceReader>(),
            scope.get<SafeListMapper<List<CountryConfig>, List<MemoryCountryConfig>>>(named(countryConfigListMapperName))
        )
    }
}
