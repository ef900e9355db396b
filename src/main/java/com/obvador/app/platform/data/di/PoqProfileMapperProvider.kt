/*
 * Builds the network-to-domain profile mapper from two dependencies resolved by type; it is
 * registered under the PoqProfileMapperName qualifier.
 */
package com.obvador.app.platform.data.di

import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.obvador.app.platform.data.network.mapper.PoqProfileMapper
import com.obvador.app.platform.domain.account.models.Profile
import com.obvador.app.platform.mapper.Mapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PoqProfileMapperProvider : (Scope, ParametersHolder) -> Mapper<NetworkProfile, Profile> {
    override fun invoke(scope: Scope, params: ParametersHolder): Mapper<NetworkProfile, Profile> {
        // QualifiedMapperProvider fetches this mapper by that qualifier to build the
        // create-profile request mapper.
        return PoqProfileMapper(scope.get(), scope.get())
    }
}
