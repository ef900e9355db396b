/*
 * Assembles the top-level domain-to-UI filter mapper from four per-kind mappers, each resolved
 * from the same Koin scope; their types match what the price, toggle, multi-selection and custom
 * mapper factories in this package return.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterCustomMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterMapperImpl
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterMultiSelectionMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterPriceMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterToggleMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterDataMapperFactory :
    Function2<Scope, ParametersHolder, DomainToUiFilterMapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): DomainToUiFilterMapper {
        // Arguments are positional in price, toggle, multi-selection, custom order; if any of the
        // four types has no definition in the scope, Koin throws before the mapper is built.
        return DomainToUiFilterMapperImpl(
            scope.get<DomainToUiFilterPriceMapper>(),
            scope.get<DomainToUiFilterToggleMapper>(),
            scope.get<DomainToUiFilterMultiSelectionMapper>(),
            scope.get<DomainToUiFilterCustomMapper>()
        )
    }
}
