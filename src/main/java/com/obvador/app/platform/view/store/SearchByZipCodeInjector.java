/*
 * Static setters that fill three fields of a SearchByZipCodeActivity: the navigator, a StoreWriter
 * and a StoreReader. Each writes one field directly and may run in any order.
 */
package com.obvador.app.platform.view.store;

import com.obvador.app.platform.presentation.store.StoreReader;
import com.obvador.app.platform.presentation.store.StoreWriter;

public final class SearchByZipCodeInjector {

    public static void injectZipCodeNavigator(SearchByZipCodeActivity instance, com.obvador.app.platform.navigation.Navigator navigator){
        instance.navigator = navigator;
    }
    public static void injectZipCodeStorePresenter(SearchByZipCodeActivity instance, StoreWriter storePresenter){
        instance.storePresenter = storePresenter;
    }
    /**
     * The StoreReader goes into nearbyStorePresenter, separate from the StoreWriter held in
     * storePresenter.
     */
    public static void injectZipCodePresenter(SearchByZipCodeActivity instance, StoreReader presenter){
        instance.nearbyStorePresenter = presenter;
    }
}
