/*
 * Assembles the NetworkToDomainAccountContentMapper for Koin as a
 * NetworkAccountContentDomainMapper. It pulls seven custom-data mappers by named qualifier and
 * three more dependencies by inferred type from the scope. The factory parameters are ignored, and
 * each call constructs a new mapper.
 */
package com.obvador.platform.component.account.data.di

import com.obvador.platform.component.account.data.datasource.network.mapper.NetworkAccountContentDomainMapper
import com.obvador.platform.component.account.data.datasource.network.mapper.NetworkToDomainAccountContentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object AccountContentMapperFactory : (Scope, ParametersHolder) -> NetworkToDomainAccountContentMapper {

    override fun invoke(scope: Scope, parameters: ParametersHolder): NetworkToDomainAccountContentMapper {
        // Arguments are positional, so their order must match the
        // NetworkAccountContentDomainMapper constructor. If two named arguments share a type,
        // swapping them still compiles. Each qualifier string (title, link, space, banner,
        // login/register, welcome, logout) needs an exactly matching named definition, since a
        // typo only fails when Koin resolves this factory.
        return NetworkAccountContentDomainMapper(
            scope.get(
                qualifier = named("networkToDomainAccountContentTitleCustomDataMapperName")
            ),
            scope.get(
                qualifier = named("networkToDomainAccountContentLinkCustomDataMapperName")
            ),
            scope.get(
                qualifier = named("networkToDomainAccountContentSpaceCustomDataMapperName")
            ),
            scope.get(
                qualifier = named("networkToDomainAccountContentBannerCustomDataMapperName")
            ),
            scope.get(
                qualifier = named("networkToDomainAccountContentLoginRegisterCustomDataMapperName")
            ),
            scope.get(
                qualifier = named("networkToDomainAccountContentWelcomeCustomDataMapperName")
            ),
            scope.get(
                qualifier = named("networkToDomainAccountContentLogoutCustomDataMapperName")
            ),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
