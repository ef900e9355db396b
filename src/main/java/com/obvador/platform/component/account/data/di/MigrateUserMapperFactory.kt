/*
 * Supplies a Mapper between NetworkMigrateUser and the BasicAuth authenticated User as a
 * MigrateUserMapper, which takes no constructor arguments.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.mapper.MigrateUserMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkMigrateUser
import com.obvador.platform.user.domain.model.User
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MigrateUserMapperFactory : (Scope, ParametersHolder) -> Mapper<NetworkMigrateUser, User.AuthenticatedUser.BasicAuth> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<NetworkMigrateUser, User.AuthenticatedUser.BasicAuth> {
        // The scope and parameters go unused, and each invocation returns a fresh mapper.
        return MigrateUserMapper()
    }
}
