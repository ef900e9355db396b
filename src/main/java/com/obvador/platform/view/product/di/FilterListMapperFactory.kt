/*
 * Returns a new price filter mapper on each call, ignoring scope and parameters;
 * FilterDataMapperFactory resolves this type as the first of its four mappers.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterPriceMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterPriceMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterListMapperFactory :
    Function2<Scope, ParametersHolder, DomainToUiFilterPriceMapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): DomainToUiFilterPriceMapper {
        return DomainToUiFilterPriceMapperImpl()
    }
}
