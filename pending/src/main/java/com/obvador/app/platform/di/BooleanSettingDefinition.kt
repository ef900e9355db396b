/*
 * Koin definition that resolves a Boolean by asking the SettingProvider singleton, passing the
 * scope's Android context and AppFeatureKeys.booleanSetting as the default argument.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.AppFeatureKeys
import com.obvador.app.platform.util.SettingProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BooleanSettingDefinition : Function2<Scope, ParametersHolder, Boolean> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Boolean {
        // Koin's androidContext() works only if an Android context was registered when Koin was
        // started.
        return SettingProvider.getInstance().getBoolean(
            androidContext = scope.androidContext(),
            default = AppFeatureKeys.booleanSetting
        )
    }
}
