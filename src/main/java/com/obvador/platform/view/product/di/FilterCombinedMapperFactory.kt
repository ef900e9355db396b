/*
 * Assembles the combined filter mapper as a Koin definition. It looks up four per-type mappers
 * from the scope under qualifiers named by ProductModule constants and passes them to
 * UiToDomainFilterMapperImpl.
 */
package com.obvador.platform.view.product.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.mapper.UiToDomainFilterMapperImpl
import com.obvador.platform.view.product.filters.model.FilterItem
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class FilterCombinedMapperFactory : Lambda<Mapper<FilterOption, FilterItem>>(2),
  Function2<Scope, ParametersHolder, Mapper<FilterOption, FilterItem>> {

  override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<FilterOption, FilterItem> {
    // Each lookup is by name, and its type is inferred from the matching constructor parameter.
    // The scope must hold a definition for every one of the four qualifiers, or the get call fails
    // when this runs.
    return UiToDomainFilterMapperImpl(
      uiToDomainFilterPriceMapper = scope.get(
        named(ProductModule.filterPriceMapperName)
      ),
      uiToDomainFilterToggleMapper = scope.get(
        named(ProductModule.filterToggleMapperName)
      ),
      uiToDomainFilterMultiSelectionMapper = scope.get(
        named(ProductModule.filterMultiSelectionMapperName)
      ),
      uiToDomainFilterCustomMapper = scope.get(named(ProductModule.filterCustomMapperName))
    )
  }
}
