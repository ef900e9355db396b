/*
 * Creates the item-level multi-selection mapper with no dependencies; FilterValueMapperFactory
 * resolves this type from the scope to build the list-level multi-selection mapper.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterMultiSelectionItemMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterMultiSelectionItemMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterItemSourceFactory :
    Function2<Scope, ParametersHolder, DomainToUiFilterMultiSelectionItemMapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): DomainToUiFilterMultiSelectionItemMapper {
        return DomainToUiFilterMultiSelectionItemMapperImpl()
    }
}
