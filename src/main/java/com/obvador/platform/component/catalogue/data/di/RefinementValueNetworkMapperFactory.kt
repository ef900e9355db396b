/*
 * Builds a RefinementValueMapper typed on RefinementValue and NetworkRefinementValue around the
 * custom value mapper registered under customNetworkToDomainRefinementValueMapperName.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinementValue
import com.obvador.app.platform.data.network.mapper.RefinementValueMapper
import com.obvador.app.platform.domain.product.models.RefinementValue
import com.obvador.app.platform.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RefinementValueNetworkMapperFactory : Function2<Scope, ParametersHolder,
    Mapper<RefinementValue, NetworkRefinementValue>> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Mapper<RefinementValue, NetworkRefinementValue> {
        // The same qualifier also feeds the fourth argument in RefinementMapperCompositeFactory,
        // so both resolve one definition. Renaming the string means changing it in both places and
        // at its declaration.
        return RefinementValueMapper(
            scope.get(named("customNetworkToDomainRefinementValueMapperName"))
        )
    }
}
