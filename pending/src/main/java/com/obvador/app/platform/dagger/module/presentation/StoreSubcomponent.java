package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.store.StoreRecyclerListFragment;

import dagger.android.AndroidInjector;

/**
 * Store View Subcomponent.
 */
public interface StoreSubcomponent extends AndroidInjector<StoreRecyclerListFragment> {

    /**
     * Builder that creates the injector for StoreRecyclerListFragment instances.
     */
    interface StoreSubcomponentBuilder extends AndroidInjector.Factory<StoreRecyclerListFragment> {

    }

}
