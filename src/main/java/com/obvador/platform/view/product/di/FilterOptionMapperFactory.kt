/*
 * Builds the multi-selection filter mapper, from MultiSelectionFilterOption to
 * FilterItem.MultiSelection, as a Koin definition. It resolves the per-item mapper registered
 * under ProductModule.filterMultiSelectionItemMapperName and hands it to
 * UiToDomainFilterMultiSelectionMapper.
 */
package com.obvador.platform.view.product.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.mapper.UiToDomainFilterMultiSelectionMapper
import com.obvador.platform.view.product.filters.model.FilterItem
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class FilterOptionMapperFactory :
  Lambda<Mapper<FilterOption.MultiSelectionFilterOption, FilterItem.MultiSelection>>(2),
  Function2<Scope, ParametersHolder, Mapper<FilterOption.MultiSelectionFilterOption, FilterItem.MultiSelection>> {

  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): Mapper<FilterOption.MultiSelectionFilterOption, FilterItem.MultiSelection> {
    // The nested lookup means that resolving this mapper also resolves the item mapper, so a
    // missing item-mapper definition makes this definition fail too.
    return UiToDomainFilterMultiSelectionMapper(scope.get(named(
      ProductModule.filterMultiSelectionItemMapperName))
    )
  }
}
