/*
 * Creates the SettingSource as a CloudSettingSource whose argument is resolved from the scope with
 * the Android context passed through CloudSettingsParams; the password validation definitions
 * request a SettingSource from the scope.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.settingprovider.CloudSettingSource
import com.obvador.app.platform.settingprovider.SettingSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingProviderDefinition : Function2<Scope, ParametersHolder, SettingSource> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SettingSource {
        return CloudSettingSource(scope.get(parameters = CloudSettingsParams(scope)))
    }
}
