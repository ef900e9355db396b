/*
 * Builds the profile repository from two dependencies resolved by type and two named mappers, one
 * for network-to-domain PoqResult profiles and one for domain-to-network profiles.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.platform.component.account.data.repository.ProfileRepositoryImpl
import com.obvador.platform.component.account.domain.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides [ProfileRepository] implementation
 *
 */
object AccountRepositoryFactory : (Scope, ParametersHolder) -> ProfileRepository {
    /**
     * The qualifier strings must match the registered names exactly, and argument order follows
     * the constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileRepository = ProfileRepositoryImpl(
        scope.get(),
        scope.get(),
        scope.get(named("networkToDomainProfilePoqResultMapperName")),
        scope.get(named("domainToNetworkProfileMapperName"))
    )
}
