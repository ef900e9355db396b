/*
 * Koin definition that lifts a single-item mapper into a SafeListMapper that turns lists of
 * NetworkSearchPredictionCategory into lists of ProductSearchItem. The item mapper comes from the
 * scope by name, so that named Mapper must be registered and reachable from this scope.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionCategory
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object NetworkSearchPredictionCategoryMapperFactory :
    Function2<Scope, ParametersHolder, SafeListMapper<List<ProductSearchItem>, List<NetworkSearchPredictionCategory>>> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SafeListMapper<List<ProductSearchItem>, List<NetworkSearchPredictionCategory>> {
        // Mapper::class is raw, so the generic types of the named item mapper are not checked when
        // it is resolved. A mapper of the wrong type under this name would only fail once the list
        // mapper uses it.
        return SafeListMapperImpl(
            itemMapper =
                scope.get(
                    clazz = Mapper::class,
                    qualifier = named(name = "networkSearchPredictionToSearchItemMapperName"),
                    parameters = null,
                ),
        )
    }
}
