/*
 * Builds the DomainUserStorageMapper used as UserStorageMapper and hands it the encryption
 * dependency, resolved by type from the scope. A new mapper is created on each invocation.
 */
package com.obvador.app.platform.di

import com.obvador.platform.user.data.datasource.local.mapper.DomainUserStorageMapper
import com.obvador.platform.user.data.datasource.local.mapper.UserStorageMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EncryptedUserLocalMapperFactory : (Scope, ParametersHolder) -> UserStorageMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): UserStorageMapper {
        return DomainUserStorageMapper(
            encryption = scope.get(),
        )
    }
}
