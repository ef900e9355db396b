/*
 * Builds a ProductFilterMapper from the definitions registered as refinementMapperListName and
 * customNetworkToDomainRefinementMapperName and exposes it as FilterMapper.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.mapper.FilterMapper
import com.obvador.app.platform.data.network.mapper.ProductFilterMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RefinementMapperListFactory :
    Function2<Scope, ParametersHolder, @JvmSuppressWildcards FilterMapper> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): FilterMapper {
        // The second qualifier is the same one NetworkRefinementMapperFactory passes, so both
        // mappers resolve that same definition.
        return ProductFilterMapper(
            scope.get(named("refinementMapperListName")),
            scope.get(named("customNetworkToDomainRefinementMapperName"))
        )
    }
}
