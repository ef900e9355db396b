/*
 * Builds a Moshi with KotlinJsonAdapterFactory added, so Kotlin classes without generated adapters
 * are handled by reflection, including constructor defaults and nullability.
 */
package com.obvador.app.platform.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object MoshiFactory : Function2<Scope, ParametersHolder, Moshi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Moshi {
        return Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }
}
