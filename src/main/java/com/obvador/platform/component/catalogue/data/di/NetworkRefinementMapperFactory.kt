/*
 * Builds a RefinementMapper typed on Refinement and NetworkRefinement from the definitions
 * registered under refinementValueMapperListName and customNetworkToDomainRefinementMapperName.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.product.models.NetworkRefinement
import com.obvador.app.platform.data.network.mapper.RefinementMapper
import com.obvador.app.platform.domain.product.models.Refinement
import com.obvador.app.platform.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object NetworkRefinementMapperFactory :
    Function2<Scope, ParametersHolder, Mapper<Refinement, NetworkRefinement>> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Mapper<Refinement, NetworkRefinement> {
        // Both arguments are resolved by qualifier only, so their order must match the
        // RefinementMapper constructor and each name must match its declaration exactly. If either
        // is missing, Koin throws at resolution.
        return RefinementMapper(
            scope.get(named("refinementValueMapperListName")),
            scope.get(named("customNetworkToDomainRefinementMapperName"))
        )
    }
}
