/*
 * Returns DomainAccountContentMapper as the AccountContentMapper implementation, built without
 * dependencies and ignoring both scope and parameters.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.platform.component.account.data.datasource.network.mapper.AccountContentMapper
import com.obvador.platform.component.account.data.datasource.network.mapper.DomainAccountContentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides [AccountContentMapper] implementation
 *
 */
object NetworkProfileMapperFactory : (Scope, ParametersHolder) -> AccountContentMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountContentMapper {
        // Callers see only the AccountContentMapper interface, so changing the class here changes
        // every consumer resolved through this factory.
        return DomainAccountContentMapper()
    }
}
