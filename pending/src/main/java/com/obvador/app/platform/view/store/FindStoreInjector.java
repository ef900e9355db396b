/*
 * Static setters that place an injector, a navigator and a StoreReader into fields of a
 * FindStoreActivity. Each assignment is independent of the others and replaces whatever the field
 * held before.
 */
package com.obvador.app.platform.view.store;

public final class FindStoreInjector {
    public static void injectFindStoreAndroidInjector(FindStoreActivity fragment, dagger.android.c<Object> androidInjector){
        fragment.fragmentInjector = androidInjector;
    }
    public static void injectFindStoreNavigator(FindStoreActivity instance, com.obvador.app.platform.navigation.Navigator navigator){
        instance.navigator = navigator;
    }
    public static void injectFindStorePresenter(FindStoreActivity instance, com.obvador.app.platform.presentation.store.StoreReader storePresenter){
        instance.presenter = storePresenter;
    }
}
