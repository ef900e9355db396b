/*
 * Produces the Mapper<Profile, NetworkProfile?> by wrapping a named custom-data mapper in
 * NetworkToDomainProfileMapper, reading nothing from the parameters.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.mapper.NetworkToDomainProfileMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkProfile
import com.obvador.platform.component.account.domain.model.Profile
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides mapper between [Profile] and [NetworkProfile]
 *
 */
object ProfileCustomDataMapperFactory : (Scope, ParametersHolder) -> Mapper<Profile, NetworkProfile?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<Profile, NetworkProfile?> {
        // The only dependency is looked up under a named qualifier, so that exact name must be
        // registered with a mapper type that fits this constructor, or resolution fails when the
        // factory is invoked.
        return NetworkToDomainProfileMapper(
            scope.get(named("networkToDomainProfileCustomDataMapperName"))
        )
    }
}
