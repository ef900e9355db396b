/*
 * Supplies StorageUserDomainMapper as a Mapper between a nullable User and StorageUser, giving it
 * the encryption dependency resolved by type from the scope. Each invocation creates a new mapper
 * and ignores the parameters holder.
 */
package com.obvador.app.platform.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.user.data.datasource.local.mapper.StorageUserDomainMapper
import com.obvador.platform.user.data.datasource.local.model.StorageUser
import com.obvador.platform.user.domain.model.User
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EncryptedUserMapperFactory : (Scope, ParametersHolder) -> Mapper<User?, StorageUser> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<User?, StorageUser> {
        return StorageUserDomainMapper(
            encryption = scope.get(),
        )
    }
}
