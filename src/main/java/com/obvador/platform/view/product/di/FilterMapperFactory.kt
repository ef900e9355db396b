/*
 * Wraps the mapper registered under ProductModule.filterMapperName in a
 * UiToDomainFiltersMapperImpl and exposes it as the UiToDomainFiltersMapper Koin definition.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.filters.mapper.UiToDomainFiltersMapper
import com.obvador.platform.view.product.filters.mapper.UiToDomainFiltersMapperImpl
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class FilterMapperFactory : Lambda<UiToDomainFiltersMapper>(2),
  Function2<Scope, ParametersHolder, UiToDomainFiltersMapper> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): UiToDomainFiltersMapper {
    // The inner mapper is resolved by qualifier on each invocation, so its definition must be
    // present in the scope when this runs.
    return UiToDomainFiltersMapperImpl(scope.get(named(ProductModule.filterMapperName)))
  }
}
