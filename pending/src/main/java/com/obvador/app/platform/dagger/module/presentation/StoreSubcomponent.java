package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.store.StoreListFragment2;

import dagger.android.AndroidInjector;

/**
 * Store View Subcomponent.
 */
public interface StoreSubcomponent extends AndroidInjector<StoreListFragment2> {

    /**
     * Builder that creates the injector for StoreListFragment2 instances.
     */
    interface StoreSubcomponentBuilder extends AndroidInjector.Factory<StoreListFragment2> {

    }

}
