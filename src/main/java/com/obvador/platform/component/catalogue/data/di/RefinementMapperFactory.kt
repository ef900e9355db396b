/*
 * Wraps the item mapper registered under refinementMapperName in SafeListMapperImpl and exposes
 * the concrete SafeListMapperImpl type over Refinement and NetworkRefinement.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import com.obvador.app.platform.domain.product.models.Refinement
import com.obvador.app.platform.mapper.SafeListMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RefinementMapperFactory :
    Function2<Scope, ParametersHolder, @JvmSuppressWildcards SafeListMapperImpl<Refinement, NetworkRefinement>> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SafeListMapperImpl<Refinement, NetworkRefinement> {
        // Resolution fails if no definition carries that qualifier, and the wrapped mapper's type
        // is inferred from the SafeListMapperImpl constructor.
        return SafeListMapperImpl(scope.get(named("refinementMapperName")))
    }
}
