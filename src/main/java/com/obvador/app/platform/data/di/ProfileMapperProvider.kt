/*
 * Builds the domain-to-network profile mapper, pairing a custom mapper picked by a string
 * qualifier with a second dependency resolved by type.
 */
package com.obvador.app.platform.data.di

import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.obvador.app.platform.data.network.mapper.PoqProfileNetworkMapper
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.mapper.Mapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides an implementation of [PoqProfileNetworkMapper].
 */
object ProfileMapperProvider : (Scope, ParametersHolder) -> Mapper<Profile, NetworkProfile> {

    override fun invoke(scope: Scope, params: ParametersHolder): Mapper<Profile, NetworkProfile> {
        // The first argument resolves to the NullSerializableMapper that
        // NetworkProfileMapperProvider registers under the identical qualifier; a mismatch in
        // either literal makes Koin fail here at resolution time.
        return PoqProfileNetworkMapper(
            scope.get(named("poqProfileNetworkMapperCustomMapperName")),
            scope.get()
        )
    }
}
