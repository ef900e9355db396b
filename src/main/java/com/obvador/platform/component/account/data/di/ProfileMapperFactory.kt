/*
 * Builds the Mapper typed NetworkProfile and Profile as a DomainToNetworkProfileMapper, passing in
 * a profile custom-data mapper looked up by name in the scope.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.mapper.DomainToNetworkProfileMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import com.obvador.platform.component.account.domain.model.Profile
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ProfileMapperFactory : (Scope, ParametersHolder) -> Mapper<NetworkProfile, Profile> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<NetworkProfile, Profile> {
        // Resolution depends on this exact qualifier string; a mismatch surfaces only at runtime
        // when Koin builds this mapper.
        return DomainToNetworkProfileMapper(
            scope.get(qualifier = named("domainToNetworkProfileCustomDataMapperName"))
        )
    }
}
