/*
 * Binds NumberOfItemsHeaderMapper to a new ItemCountHeaderMapper as a Koin definition, ignoring
 * the scope and the parameters.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.list.mapper.ItemCountHeaderMapper
import com.obvador.platform.view.product.list.mapper.NumberOfItemsHeaderMapper
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductGridMapperFactory : Lambda<NumberOfItemsHeaderMapper>(2),
  Function2<Scope, ParametersHolder, NumberOfItemsHeaderMapper> {

  override fun invoke(scope: Scope, parameters: ParametersHolder): NumberOfItemsHeaderMapper {
    // It is built without collaborators, so it needs nothing else registered.
    return ItemCountHeaderMapper()
  }
}
