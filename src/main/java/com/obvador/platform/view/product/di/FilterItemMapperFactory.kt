/*
 * Provides the price filter mapper, from FilterOption.PriceFilterOption to FilterItem.Price, as a
 * Koin definition. It ignores the scope and the parameters and returns a new
 * UiToDomainFilterPriceMapper.
 */
package com.obvador.platform.view.product.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.mapper.UiToDomainFilterPriceMapper
import com.obvador.platform.view.product.filters.model.FilterItem
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FilterItemMapperFactory : Lambda<Mapper<FilterOption.PriceFilterOption, FilterItem.Price>>(2),

  Function2<Scope, ParametersHolder, Mapper<FilterOption.PriceFilterOption, FilterItem.Price>> {

  override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<FilterOption.PriceFilterOption, FilterItem.Price> {
    // No lookups are made here, so this definition can be resolved whatever else the scope holds.
    return UiToDomainFilterPriceMapper()
  }

}
