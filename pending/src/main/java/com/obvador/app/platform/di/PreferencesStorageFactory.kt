package com.obvador.app.platform.di

import com.obvador.app.platform.data.storage.CountryConfigStorage
import com.obvador.app.platform.data.preferences.SharedPreferencesCountryConfigStorage
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

/**
 * Supplies country config storage backed by shared preferences, taking the preferences instance
 * from the same scope rather than creating one.
 */
private class PreferencesStorageFactory : Function2<Scope, org.koin.core.parameter.a, CountryConfigStorage> {
    override fun invoke(
        scope: Scope,
        parametersHolder: org.koin.core.parameter.a,
    ): CountryConfigStorage = SharedPreferencesCountryConfigStorage(
        preferences = scope.get()
    )
}
