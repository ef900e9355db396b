/*
 * Koin definition that builds a new FormListViewModelImpl on each call around the
 * StockStatusSource resolved from the scope. This is the same source type
 * AddToCartViewModelDefinition injects, and the parameters are ignored.
 */
package com.obvador.platform.view.formselection.di

import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModel
import com.obvador.platform.view.formselection.form.picker.viewmodel.FormListViewModelImpl
import com.obvador.platform.view.formselection.stock.StockStatusSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provides an [FormListViewModel] instance.
 */
internal object StockPickerViewModelDefinition : (Scope, ParametersHolder) -> FormListViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): FormListViewModel {
        return FormListViewModelImpl(
            stockTypeViewModel = scope.get<StockStatusSource>()
        )
    }
}
