/*
 * Builds the country config list mapper by wrapping, in SafeListMapperImpl, the single-item mapper
 * registered under the countryConfigMapperName qualifier. Because the lookup is qualified, an
 * unqualified Mapper definition would not be used, and a missing qualified definition makes
 * resolution fail.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.data.memory.model.MemoryCountryConfig
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object CountryConfigListMapperFactory : (Scope, ParametersHolder) -> SafeListMapper<List<CountryConfig>, List<MemoryCountryConfig>> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SafeListMapper<List<CountryConfig>, List<MemoryCountryConfig>> {
        return SafeListMapperImpl(scope.get(named(countryConfigMapperName)))
    }
}
