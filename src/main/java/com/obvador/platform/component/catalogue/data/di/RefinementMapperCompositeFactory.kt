/*
 * Assembles the filtered-result mapper from four scope lookups and returns it under the
 * FilteredResultMapper interface.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.mapper.FilteredResultMapper
import com.obvador.app.platform.data.network.mapper.ProductFilteredResultMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Supplies ProductFilteredResultMapper as the FilteredResultMapper; three arguments are resolved by type
 * and the last by name.
 */
internal object RefinementMapperCompositeFactory :
    Function2<Scope, ParametersHolder, @JvmSuppressWildcards FilteredResultMapper> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): FilteredResultMapper {
        // The three unqualified get() calls take their types from the ProductFilteredResultMapper
        // constructor parameters, so two parameters of the same type would receive the same
        // definition. The fourth argument is the value mapper registered under
        // customNetworkToDomainRefinementValueMapperName.
        return ProductFilteredResultMapper(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(named("customNetworkToDomainRefinementValueMapperName"))
        )
    }
}
