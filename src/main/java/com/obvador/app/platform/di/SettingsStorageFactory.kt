/*
 * Builds CloudConfigStorage as a SharedPreferencesCloudConfigStorage from SharedPreferences and
 * Android Resources, both taken from the scope, so a Resources definition must exist next to the
 * preferences.
 */
package com.obvador.app.platform.di

import android.content.SharedPreferences
import android.content.res.Resources
import com.obvador.app.platform.data.preferences.SharedPreferencesCloudConfigStorage
import com.obvador.app.platform.data.storage.CloudConfigStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object SettingsStorageFactory :
    Function2<Scope, ParametersHolder, CloudConfigStorage> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CloudConfigStorage =
        SharedPreferencesCloudConfigStorage(scope.get<SharedPreferences>(), scope.get<Resources>())
}
