/*
 * Declares the Dagger Android injector for StoreMapFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package com.obvador.app.client.di.modules.store;

import com.obvador.app.client.presentation.store.map.StoreMapFragment;

import dagger.android.AndroidInjector;

public interface StoreMapSubcomponent extends AndroidInjector<StoreMapFragment> {

    public interface Builder extends AndroidInjector.Factory<StoreMapFragment> {
    }
}
