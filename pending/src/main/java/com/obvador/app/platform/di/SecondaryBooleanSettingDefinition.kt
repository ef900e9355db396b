/*
 * Koin definition that resolves a Boolean from the SettingProvider singleton, passing the scope's
 * Android context and AppFeatureKeys.secondaryBooleanSetting as the default; it matches
 * BooleanSettingDefinition except for that default.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.AppFeatureKeys
import com.obvador.app.platform.util.SettingProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SecondaryBooleanSettingDefinition : Function2<Scope, ParametersHolder, Boolean> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Boolean {
        return SettingProvider.getInstance().getBoolean(
            androidContext = scope.androidContext(),
            default = AppFeatureKeys.secondaryBooleanSetting
        )
    }
}
