/*
 * Returns the application's default SharedPreferences through PreferenceManager and ignores the
 * parameters.
 */
package com.obvador.app.platform.di

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object DefaultPreferencesFactory : Function2<Scope, ParametersHolder, SharedPreferences> {
    /**
     * Android caches preferences per file name, so repeated calls read and write one shared store.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(scope.androidApplication())
}
