package com.obvador.app.client.di.modules.component.product.selection.data

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The module is built once when the file is loaded, so every getModule call returns the same
 * instance.
 */
private val module = module(moduleDeclaration = FormListModule)

/**
 * Retrieve product selection data module.
 */
fun getModule(): Module {
    return module
}

/**
 * The module under the name the application's module list calls.
 */
object ProductSelectionDataModule {
    fun getModule(): Module = module
}
