/*
 * Koin definition that wraps a named item mapper in a SafeListMapper that turns lists of
 * NetworkSearchPredictionValue into lists of ProductSearchItem.
 * NetworkSearchPredictionValueMapperFactory returns an item mapper of exactly that element type.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionValue
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object NetworkSearchPredictionV1ToSearchItemMapperFactory :
    Function2<Scope, ParametersHolder, SafeListMapper<List<ProductSearchItem>, List<NetworkSearchPredictionValue>>> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SafeListMapper<List<ProductSearchItem>, List<NetworkSearchPredictionValue>> {
        // The qualifier differs from the category variant's, so the two list mappers receive
        // different item mappers even though both look up the same raw Mapper class.
        return SafeListMapperImpl(
            itemMapper =
                scope.get(
                    clazz = Mapper::class,
                    qualifier = named(name = "networkSearchPredictionV1ToSearchItemMapperName"),
                    parameters = null,
                ),
        )
    }
}
