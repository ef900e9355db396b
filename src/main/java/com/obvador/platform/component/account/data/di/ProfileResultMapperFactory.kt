/*
 * Lifts a named profile mapper into a ResultMapper, so that a PoqResult holding a profile or a
 * Notice can be converted as a whole between its domain and network forms.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import com.obvador.platform.component.account.domain.model.Profile
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import com.obvador.platform.poqresult.ResultMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides mappers of poq results between domain profiles and network profiles.
 *
 */
object ProfileResultMapperFactory : (Scope, ParametersHolder) -> Mapper<PoqResult<Profile, Notice>, PoqResult<NetworkProfile, Notice>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<PoqResult<Profile, Notice>, PoqResult<NetworkProfile, Notice>> {
        // The inner mapper's type is inferred from the declared return type, so the definition
        // registered under this name must map between Profile and NetworkProfile, or the lookup
        // fails at runtime.
        return ResultMapper(
            scope.get(named("networkToDomainProfileMapperName"))
        )
    }
}
