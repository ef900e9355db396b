/*
 * Supplies the custom mapper consumed by the profile network mapper, typed as a ModelMapper from a
 * nullable Serializable to NetworkProfile and recreated on every lookup.
 */
package com.obvador.app.platform.data.di

import com.obvador.app.platform.data.network.api.account.models.NetworkProfile
import com.obvador.app.platform.data.network.mapper.NullSerializableMapper
import com.obvador.app.platform.mapper.ModelMapper

import java.io.Serializable

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides an implementation of [NullSerializableMapper].
 */
object NetworkProfileMapperProvider : (Scope, ParametersHolder) -> ModelMapper<Serializable?, NetworkProfile> {
    override fun invoke(scope: Scope, params: ParametersHolder): ModelMapper<Serializable?, NetworkProfile> {
        // Registered under "poqProfileNetworkMapperCustomMapperName", the same literal
        // ProfileMapperProvider requests, so renaming either breaks that lookup.
        return NullSerializableMapper()
    }
}
