/*
 * Declares the Dagger Android injector for NearbyStoreView, with a nested Builder serving as its
 * AndroidInjector.Factory.
 */
package com.obvador.app.client.di.modules.store;

import com.obvador.app.client.presentation.store.nearby.NearbyStoreView;

import dagger.android.AndroidInjector;

public interface StoreNearbySubcomponent extends AndroidInjector<NearbyStoreView> {

    public interface Builder extends AndroidInjector.Factory<NearbyStoreView> {
    }
}
