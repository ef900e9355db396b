/*
 * Creates a dependency-free CountryConfigMemoryMapper that maps CountryConfig to
 * MemoryCountryConfig. It is registered under the countryConfigMapperName qualifier, which is how
 * the country config list mapper finds it as its item mapper.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.data.memory.CountryConfigMemoryMapper
import com.obvador.app.platform.data.memory.model.MemoryCountryConfig
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MemoryCountryConfigMapperFactory : (Scope, ParametersHolder) -> Mapper<CountryConfig, MemoryCountryConfig> {

    override fun invoke(scope: Scope, parameters: ParametersHolder) : Mapper<CountryConfig, MemoryCountryConfig> {
        return CountryConfigMemoryMapper()
    }
}
