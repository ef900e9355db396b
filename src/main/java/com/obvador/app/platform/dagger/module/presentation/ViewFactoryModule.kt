/*
 * Supplies store view pieces: StoreViewFactory is fetched from Koin, and an injected
 * StorePresenterFactory is handed out wherever a StoreListAdapterFactory is requested.
 */
package com.obvador.app.platform.dagger.module.presentation

import com.obvador.app.platform.view.factory.StoreViewFactory
import com.obvador.app.platform.view.store.StoreListAdapterFactory
import com.obvador.app.platform.view.store.StorePresenterFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ViewFactoryModule : KoinComponent {
    fun provideViewFactory(): StoreViewFactory = get()

    fun provideAdapterFactory(adapterFactory: StorePresenterFactory): StoreListAdapterFactory =
        adapterFactory
}
