/*
 * Assembles UserRepositoryImpl from local storage, the user migrator and two mappers, all resolved
 * from the scope. userDomainMapper is looked up under the literal qualifier
 * "storageToDomainUserMapperName", so a definition must be registered under exactly that string;
 * the other dependencies resolve by type.
 */
package com.obvador.app.platform.di

import com.obvador.platform.user.data.repository.UserRepositoryImpl
import com.obvador.platform.user.domain.repository.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object UserRepositoryFactory : (Scope, ParametersHolder) -> UserRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UserRepository {
        return UserRepositoryImpl(
            localStorage = scope.get(),
            userMigrator = scope.get(),
            userDomainMapper = scope.get(named("storageToDomainUserMapperName")),
            domainUserMapper = scope.get(),
        )
    }
}
