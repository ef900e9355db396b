package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterMultiSelectionItemMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterMultiSelectionMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterMultiSelectionMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory for the multi-selection mapper, built around the item mapper taken from the scope.
 */
internal object FilterValueMapperFactory :
    Function2<Scope, ParametersHolder, DomainToUiFilterMultiSelectionMapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): DomainToUiFilterMultiSelectionMapper {
        return DomainToUiFilterMultiSelectionMapperImpl(
            scope.get<DomainToUiFilterMultiSelectionItemMapper>()
        )
    }
}
