/*
 * Builds PreferenceStorage as a PreferenceStorageImpl over the unqualified SharedPreferences in
 * the scope, such as the default one supplied by DefaultPreferencesFactory.
 */
package com.obvador.app.platform.di

import android.content.SharedPreferences
import com.obvador.app.platform.data.preferences.PreferenceStorageImpl
import com.obvador.app.platform.data.storage.PreferenceStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object PreferenceStorageFactory : Function2<Scope, ParametersHolder, PreferenceStorage> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreferenceStorage =
        PreferenceStorageImpl(scope.get<SharedPreferences>())
}
