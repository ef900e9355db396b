/*
 * Wraps the item mapper registered under refinementValueMapperName in SafeListMapperImpl and
 * returns the concrete type over RefinementValue and NetworkRefinementValue.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinementValue
import com.obvador.app.platform.domain.product.models.RefinementValue
import com.obvador.app.platform.mapper.SafeListMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RefinementValueMapperFactory : Function2<Scope, ParametersHolder,
    SafeListMapperImpl<RefinementValue, NetworkRefinementValue>> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SafeListMapperImpl<RefinementValue, NetworkRefinementValue> {
        // The qualifier must match its declaration exactly, or Koin throws when this definition is
        // first resolved.
        return SafeListMapperImpl(scope.get(named("refinementValueMapperName")))
    }
}
