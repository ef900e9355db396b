/*
 * Picks the JSON Deserializer implementation when resolved, using Moshi or Gson per a global core
 * settings flag.
 */
package com.obvador.app.platform.di

import org.koin.core.parameter.ParametersHolder
import com.obvador.app.platform.data.network.deserializer.Deserializer
import com.obvador.app.platform.data.network.deserializer.GsonDeserializer
import com.obvador.app.platform.data.network.deserializer.MoshiDeserializer
import com.obvador.platform.settings.CoreSettingsHolder
import org.koin.core.scope.Scope

internal object ResponseDeserializerFactory : Function2<Scope, ParametersHolder, Deserializer> {

    /**
     * The flag is read on each invocation, so a singleton registration would fix the choice made
     * at first resolution.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Deserializer = if (CoreSettingsHolder.settingsFactory().useMoshi) {
        // Only the chosen branch touches the scope, so Moshi must be bound only when useMoshi is
        // true.
        MoshiDeserializer(moshi = scope.get())
    } else {
        // Gson must be resolvable whenever useMoshi is false.
        GsonDeserializer(gson = scope.get())
    }
}
