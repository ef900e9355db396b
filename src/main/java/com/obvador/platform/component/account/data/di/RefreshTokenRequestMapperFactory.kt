/*
 * Supplies a Mapper between NetworkRefreshTokenRequest and CurrentUser as a
 * RefreshTokenRequestMapper that needs no dependencies.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.mapper.RefreshTokenRequestMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkRefreshTokenRequest
import com.obvador.platform.user.domain.model.CurrentUser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RefreshTokenRequestMapperFactory : (Scope, ParametersHolder) -> Mapper<NetworkRefreshTokenRequest, CurrentUser> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<NetworkRefreshTokenRequest, CurrentUser> {
        // Neither scope nor parameters are used, and a new mapper is returned each call.
        return RefreshTokenRequestMapper()
    }
}
