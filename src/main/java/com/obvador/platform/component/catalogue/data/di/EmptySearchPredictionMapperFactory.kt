/*
 * Koin definition that returns a new SearchPredictionCategoryMapper typed as
 * Mapper<ProductSearchItem, NetworkSearchPredictionCategory>. It reads nothing from the scope, so
 * resolving it cannot fail on a missing dependency.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.product.search.models.NetworkSearchPredictionCategory
import com.obvador.app.platform.data.network.mapper.SearchPredictionCategoryMapper
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import com.obvador.app.platform.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EmptySearchPredictionMapperFactory :
    Function2<Scope, ParametersHolder, Mapper<ProductSearchItem, NetworkSearchPredictionCategory>> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Mapper<ProductSearchItem, NetworkSearchPredictionCategory> {
        return SearchPredictionCategoryMapper()
    }
}
