package com.obvador.app.client.di.modules.product

import com.obvador.app.client.domain.StockStatusCalculator
import com.obvador.platform.component.product.selection.domain.interactor.GetStockType
import org.koin.core.module.Module
import org.koin.dsl.module

val productSelectionModule = module {
    // Replaces the platform stock-type logic; built fresh on each injection.
    factory<GetStockType> {
        StockStatusCalculator()
    }
}

/**
 * The product selection module under the name the application's module list calls.
 */
object ProductSelectionModule {
    fun getModule(): Module = productSelectionModule
}
