/*
 * Deferred parameter supplier that packs the scope's Android context into a ParametersHolder when
 * invoked; SettingProviderDefinition uses it to resolve the CloudSettingSource argument.
 */
package com.obvador.app.platform.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal class CloudSettingsParams(private val scope: Scope) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(scope.androidContext())
    }
}
