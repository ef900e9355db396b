/*
 * Provides the custom filter mapper, from FilterOption.CustomFilterOption to FilterItem.Custom, as
 * a Koin definition. It ignores the scope and the parameters and returns a new
 * UiToDomainFilterCustomMapper.
 */
package com.obvador.platform.view.product.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.view.product.filters.mapper.UiToDomainFilterCustomMapper
import com.obvador.platform.view.product.filters.model.FilterItem
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FilterRangeMapperFactory : Lambda<Mapper<FilterOption.CustomFilterOption, FilterItem.Custom>>(2),
  Function2<Scope, ParametersHolder, Mapper<FilterOption.CustomFilterOption, FilterItem.Custom>> {

  override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper<FilterOption.CustomFilterOption, FilterItem.Custom> {
    // The mapper is built without dependencies, so nothing else in the scope has to exist for this
    // to resolve.
    return UiToDomainFilterCustomMapper()
  }
}
