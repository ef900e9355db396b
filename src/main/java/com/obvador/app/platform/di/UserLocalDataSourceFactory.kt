/*
 * Builds LegacyUserMigrator as the UserMigrator, resolving its legacyStorageToStorageUserMapper,
 * legacyUserStorage and userStorage dependencies by type from the scope. Each one needs a single
 * unqualified matching definition.
 */
package com.obvador.app.platform.di

import com.obvador.platform.user.data.datasource.local.localstorage.LegacyUserMigrator
import com.obvador.platform.user.data.datasource.local.localstorage.UserMigrator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserLocalDataSourceFactory : (Scope, ParametersHolder) -> UserMigrator {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UserMigrator {
        return LegacyUserMigrator(
            legacyStorageToStorageUserMapper = scope.get(),
            legacyUserStorage = scope.get(),
            userStorage = scope.get(),
        )
    }
}
