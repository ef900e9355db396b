/*
 * Provides the mapper from a domain FilterMultiSelectionItem to a UiFilterMultiSelectionItem as a
 * Koin definition. It uses neither the scope nor the parameters and returns a new
 * UiToDomainFilterMultiSelectionItemMapper.
 */
package com.obvador.platform.view.product.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.FilterMultiSelectionItem
import com.obvador.platform.view.product.filters.mapper.UiToDomainFilterMultiSelectionItemMapper
import com.obvador.platform.view.product.filters.model.UiFilterMultiSelectionItem
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FilterSelectMapperFactory :
  Lambda<Mapper<FilterMultiSelectionItem, UiFilterMultiSelectionItem>>(2),
  Function2<Scope, ParametersHolder, Mapper<FilterMultiSelectionItem, UiFilterMultiSelectionItem>> {

  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): Mapper<FilterMultiSelectionItem, UiFilterMultiSelectionItem> {
    // Unlike the option-level multi-selection mapper, this item-level one takes no collaborators,
    // so it can act as a leaf dependency for other definitions.
    return UiToDomainFilterMultiSelectionItemMapper()
  }
}
