/*
 * A Koin factory function that builds WebUrlDeepLinkInteractor from three scope lookups.
 */
package com.obvador.platform.component.links.domain.di

import com.obvador.platform.component.links.domain.interactor.DeepLinkFromWebUrl
import com.obvador.platform.component.links.domain.interactor.WebUrlDeepLinkInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebLinkResolverFactory : (Scope, ParametersHolder) -> DeepLinkFromWebUrl {
    /**
     * Each lookup is unqualified, so the interactor receives the default DeepLinkFromUriLink
     * binding rather than the Platform-qualified one.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeepLinkFromWebUrl = WebUrlDeepLinkInteractor(
        linkRepository = scope.get(),
        currentCountryConfig = scope.get(),
        deepLinkFromUriLink = scope.get(),
    )
}
