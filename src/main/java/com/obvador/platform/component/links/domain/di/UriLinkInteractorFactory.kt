/*
 * A Koin factory function that builds DeepLinkFromUriLinkInteractor and ignores any passed
 * parameters.
 */
package com.obvador.platform.component.links.domain.di

import com.obvador.platform.component.links.domain.interactor.DeepLinkFromUriLink
import com.obvador.platform.component.links.domain.interactor.DeepLinkFromUriLinkInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UriLinkInteractorFactory : (Scope, ParametersHolder) -> DeepLinkFromUriLink {
    /**
     * The repository is looked up by the parameter's type with no qualifier, and Koin fails the
     * creation if none is bound.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeepLinkFromUriLink = DeepLinkFromUriLinkInteractor(
        linkRepository = scope.get(),
    )
}
