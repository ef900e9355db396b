/*
 * Provides the toggle filter mapper, from FilterOption.ToggleFilterOption to FilterItem.Toggle, as
 * a Koin definition. It ignores the scope and the parameters and creates a new
 * UiToDomainFilterToggleMapper.
 */
package com.obvador.platform.view.product.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.mapper.UiToDomainFilterToggleMapper
import com.obvador.platform.view.product.filters.model.FilterItem
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FilterSwitchMapperFactory : Lambda<Mapper<FilterOption.ToggleFilterOption, FilterItem.Toggle>>(2),
  Function2<Scope, ParametersHolder, Mapper<FilterOption.ToggleFilterOption, FilterItem.Toggle>> {

  override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<FilterOption.ToggleFilterOption, FilterItem.Toggle> {
    // A new instance is built on every call to invoke, with no dependencies taken from the scope.
    return UiToDomainFilterToggleMapper()
  }
}
