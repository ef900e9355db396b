/*
 * Supplies Koin parameters for the filters screen: each call builds a fresh holder wrapping a
 * navigator that passes a chosen multi-selection filter to the view's detail navigation.
 */
package com.obvador.platform.view.product.filters.ui

import com.obvador.platform.view.product.filters.model.FilterItem
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ParametersFactory(
    private val view: PoqFiltersView
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder = parametersOf(
        MultiSelectionNavigator(view)
    )

    class MultiSelectionNavigator(
        private val view: PoqFiltersView
    ) : (FilterItem.MultiSelection) -> Unit {

        override fun invoke(filter: FilterItem.MultiSelection) {
            view.navigateToMultiSelectionDetail(filter)
        }
    }
}
