package com.obvador.app.platform.data.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Returns an instance of [Module] containing definitions of data module related Koin dependencies.
 */
val getModule: Module = module {
    // Every definition comes from DataModuleDefinition.define, which fills this module in place.
    DataModuleDefinition.define(this)
}
