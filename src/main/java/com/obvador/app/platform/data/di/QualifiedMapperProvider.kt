/*
 * Builds the create-profile request mapper around the profile mapper that is looked up by the
 * PoqProfileMapperName qualifier.
 */
package com.obvador.app.platform.data.di

import com.obvador.app.platform.data.network.mapper.CreateProfileRequestMapper
import com.obvador.app.platform.data.network.mapper.ProfileRequestMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object QualifiedMapperProvider : (Scope, ParametersHolder) -> CreateProfileRequestMapper {
    override fun invoke(scope: Scope, params: ParametersHolder): CreateProfileRequestMapper {
        // That qualifier selects the NetworkProfile-to-Profile Mapper from
        // PoqProfileMapperProvider, since the erased Mapper type alone cannot choose between
        // registrations.
        return ProfileRequestMapper(scope.get(named(PoqProfileMapperName)))
    }
}
