/*
 * Builds the Mapper typed NetworkCredentials and Credentials as a
 * DomainToNetworkCredentialsMapper, injecting a credentials custom-data mapper fetched from the
 * scope by name.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.data.datasource.network.mapper.DomainToNetworkCredentialsMapper
import com.obvador.platform.component.account.data.datasource.network.model.NetworkCredentials
import com.obvador.platform.component.account.domain.model.Credentials
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object NetworkCredentialsMapperFactory : (Scope, ParametersHolder) -> Mapper<NetworkCredentials, Credentials> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<NetworkCredentials, Credentials> {
        // The qualifier string must exactly match the custom-data mapper's registered name, or
        // Koin fails when this factory runs; the parameters are ignored.
        return DomainToNetworkCredentialsMapper(
            scope.get(qualifier = named("domainToNetworkCredentialsCustomDataMapperName"))
        )
    }
}
