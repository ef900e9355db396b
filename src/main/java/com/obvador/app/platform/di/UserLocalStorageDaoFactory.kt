/*
 * Wraps the userDao resolved from the scope in DaoUserStorage and exposes it as UserStorage.
 * Creation fails if no definition of the required DAO type exists.
 */
package com.obvador.app.platform.di

import com.obvador.platform.user.data.datasource.local.localstorage.DaoUserStorage
import com.obvador.platform.user.data.datasource.local.localstorage.UserStorage
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserLocalStorageDaoFactory : (Scope, ParametersHolder) -> UserStorage {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UserStorage {
        return DaoUserStorage(userDao = scope.get())
    }
}
