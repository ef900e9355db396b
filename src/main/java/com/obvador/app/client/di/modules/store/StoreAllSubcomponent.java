/*
 * Declares the Dagger Android injector for StoreListFragment, with a nested Builder acting as its
 * AndroidInjector.Factory.
 */
package com.obvador.app.client.di.modules.store;

import com.obvador.app.client.presentation.store.all.StoreListFragment;

import dagger.android.AndroidInjector;

public interface StoreAllSubcomponent extends AndroidInjector<StoreListFragment> {

    public interface Builder extends AndroidInjector.Factory<StoreListFragment> {
    }
}
