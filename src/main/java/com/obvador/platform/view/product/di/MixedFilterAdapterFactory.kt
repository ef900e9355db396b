/*
 * Builds the mixed filter adapter as a Koin definition. It takes a selection callback from the
 * caller's parameters and resolves four collaborators by type, forwarding the callback to the
 * third of them through FilterParameterProvider. It then casts the adapter to
 * BaseSelectionFilterAdapter<Any, *>.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.filters.adapter.BaseSelectionFilterAdapter
import com.obvador.platform.view.product.filters.adapter.MixedFilterAdapter
import com.obvador.platform.view.product.filters.model.FilterItem
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal class MixedFilterAdapterFactory :
  Lambda<BaseSelectionFilterAdapter<Any, *>>(2),
  Function2<Scope, ParametersHolder, BaseSelectionFilterAdapter<Any, *>> {

  override fun invoke(scope: Scope, parameters: ParametersHolder): BaseSelectionFilterAdapter<Any, *> {

    // The caller must supply the selection callback as the first parameter.
    val (onSelect: (FilterItem.MultiSelection) -> Unit) = parameters
    return MixedFilterAdapter(
      scope.get(),
      scope.get(),
      scope.get(
        parameters = FilterParameterProvider(
          onSelect
        )
      ),
      scope.get()
    ) as BaseSelectionFilterAdapter<Any, *>
  }

  // Hands the selection callback on as Koin parameters.
  class FilterParameterProvider(
    private val onSelect: (FilterItem.MultiSelection) -> Unit
  ) : Lambda<ParametersHolder>(0), Function0<ParametersHolder> {
    /**
     * Wraps the stored callback in a fresh ParametersHolder on each call, so the callback sits at
     * index zero for the nested definition.
     */
    override fun invoke(): ParametersHolder {
      return parametersOf(onSelect)
    }
  }
}
