/*
 * Declares the Dagger Android injector for StoreFinderFragment; the nested Builder is its
 * AndroidInjector.Factory.
 */
package com.obvador.app.client.di.modules.store;

import com.obvador.app.client.presentation.store.StoreFinderFragment;

import dagger.android.AndroidInjector;

public interface StoreSubcomponent extends AndroidInjector<StoreFinderFragment> {

    public interface Builder extends AndroidInjector.Factory<StoreFinderFragment> {
    }
}
