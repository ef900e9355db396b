/*
 * Registers a Koin factory binding StoreHourViewFactory to a fresh StoreHoursViewFactory per
 * lookup, exposed through StoreViewModules.
 */
package com.obvador.app.client.di.modules.store

import com.obvador.app.client.view.store.StoreHoursViewFactory
import com.obvador.app.platform.view.factory.StoreHourViewFactory
import org.koin.core.module.Module
import org.koin.dsl.module

val storeViewModule: Module = module {

    factory<StoreHourViewFactory> {
        StoreHoursViewFactory()
    }
}

object StoreViewModules {
    fun getStoreViewModule(): Module = storeViewModule
}
