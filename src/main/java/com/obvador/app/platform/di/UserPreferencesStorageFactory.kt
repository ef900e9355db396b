/*
 * Builds UserLocalStorageImpl as UserLocalStorage from the sharedPreferences and uuidGenerator
 * dependencies, both resolved by type. The object is internal, so only this module can reference
 * it, and the module registers it through poqSingle.
 */
package com.obvador.app.platform.di

import com.obvador.platform.user.data.datasource.local.localstorage.UserLocalStorage
import com.obvador.platform.user.data.datasource.local.localstorage.UserLocalStorageImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UserPreferencesStorageFactory : (Scope, ParametersHolder) -> UserLocalStorage {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UserLocalStorage {
        return UserLocalStorageImpl(
            sharedPreferences = scope.get(),
            uuidGenerator = scope.get(),
        )
    }
}
