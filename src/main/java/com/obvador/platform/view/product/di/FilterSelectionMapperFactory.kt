/*
 * Returns a new toggle filter mapper on each call with no dependencies; FilterDataMapperFactory
 * resolves this type as the second of its four mappers.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterToggleMapper
import com.obvador.platform.view.product.filters.mapper.DomainToUiFilterToggleMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterSelectionMapperFactory :
    Function2<Scope, ParametersHolder, DomainToUiFilterToggleMapper> {
    override fun invoke(scope: Scope, params: ParametersHolder): DomainToUiFilterToggleMapper {
        return DomainToUiFilterToggleMapperImpl()
    }
}
