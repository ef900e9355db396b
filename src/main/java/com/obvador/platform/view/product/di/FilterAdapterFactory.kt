/*
 * Builds the multi-selection detail filter adapter, taking its ChipViewHolderFactory from the Koin
 * scope, so that type must have a definition wherever this one is resolved.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.filters.adapter.BaseItemFilterAdapter
import com.obvador.platform.view.product.filters.adapter.MultiSelectionDetailFilterAdapter
import com.obvador.platform.view.product.filters.adapter.factory.ChipViewHolderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterAdapterFactory :
    Function2<Scope, ParametersHolder, BaseItemFilterAdapter<Any, *>> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, params: ParametersHolder): BaseItemFilterAdapter<Any, *> {
        // The suppressed cast widens the adapter to the Any-typed adapter type callers ask for;
        // because of erasure the cast itself never fails at runtime.
        return MultiSelectionDetailFilterAdapter(scope.get<ChipViewHolderFactory>()) as BaseItemFilterAdapter<Any, *>
    }
}
