/*
 * Supplies the chip view holder factory as a Koin-style definition: it ignores the scope and
 * parameters and returns a new DefaultChipViewHolderFactory on every call.
 */
package com.obvador.platform.view.product.di

import com.obvador.platform.view.product.filters.adapter.factory.ChipViewHolderFactory
import com.obvador.platform.view.product.filters.adapter.factory.DefaultChipViewHolderFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterAdapterCreatorFactory : Function2<Scope, ParametersHolder, ChipViewHolderFactory> {
    override fun invoke(scope: Scope, params: ParametersHolder): ChipViewHolderFactory {
        return DefaultChipViewHolderFactory()
    }
}
