/*
 * Exposes the cart to the domain layer as a DelegatingCartRepository wrapped around a delegate
 * repository.
 */
package com.obvador.platform.component.checkout.data.di

import com.obvador.platform.component.checkout.data.repository.DelegatingCartRepository
import com.obvador.platform.component.checkout.domain.repository.CartDomainRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves [CartDomainRepository] for Checkout.
 */
internal object CartDomainRepositoryDefinition : (Scope, ParametersHolder) -> CartDomainRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): CartDomainRepository {
        // The delegate is looked up without a qualifier, using the cartRepositoryDelegate
        // parameter's declared type. A second unqualified definition of that type would make the
        // choice ambiguous.
        return DelegatingCartRepository(
            cartRepositoryDelegate = scope.get()
        )
    }

}
