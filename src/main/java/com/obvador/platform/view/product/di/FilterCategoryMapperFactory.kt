/*
 * Creates the custom-filter mapper that FilterDataMapperFactory consumes; it takes nothing from
 * the scope or parameters and returns a fresh DomainToUiFilterCustomMapperImpl per call.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterCustomMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterCustomMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterCategoryMapperFactory :
    Function2<Scope, ParametersHolder, DomainToUiFilterCustomMapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): DomainToUiFilterCustomMapper {
        return DomainToUiFilterCustomMapperImpl()
    }
}
