/*
 * Supplies the preferences DataStore by reading the dataStore property from the Android
 * Application held by the Koin scope.
 */
package com.obvador.app.platform.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("UNUSED_PARAMETER")
internal object DataStoreFactory : Function2<Scope, ParametersHolder, DataStore<Preferences>> {
    /**
     * This fails unless Koin was started with an Android context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataStore<Preferences> = scope.androidApplication().dataStore
}
