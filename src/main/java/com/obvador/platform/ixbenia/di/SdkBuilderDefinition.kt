/*
 * Builds the IxbeNia SDK builder from the application plus the client key and version name from
 * settings produced by IxbeNiaSettingsHolder. It is registered as a single, so every later
 * resolution shares the builder made on the first call.
 */
package com.obvador.platform.ixbenia.di

import co.ixbenia.sdk.IxbeNiaSDK
import com.obvador.platform.ixbenia.IxbeNiaSettingsHolder
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SdkBuilderDefinition : (Scope, ParametersHolder) -> IxbeNiaSDK.Builder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IxbeNiaSDK.Builder {
        val settings = IxbeNiaSettingsHolder.settingsFactory()

        return IxbeNiaSDK
            .with(
                scope.androidApplication(),
                settings.clientKey,
                settings.versionName,
            )
    }
}
