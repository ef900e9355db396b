/*
 * Koin definition that supplies a new SearchPredictionMapper as the Mapper<ProductSearchItem,
 * NetworkSearchPredictionValue>. It reads nothing from the scope, so resolving it cannot fail on a
 * missing dependency.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionValue
import com.obvador.app.platform.data.network.mapper.SearchPredictionMapper
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import com.obvador.app.platform.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NetworkSearchPredictionValueMapperFactory :
    Function2<Scope, ParametersHolder, Mapper<ProductSearchItem, NetworkSearchPredictionValue>> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): Mapper<ProductSearchItem, NetworkSearchPredictionValue> {
        // Its declared type matches the item mapper that
        // NetworkSearchPredictionV1ToSearchItemMapperFactory fetches by name.
        return SearchPredictionMapper()
    }
}
