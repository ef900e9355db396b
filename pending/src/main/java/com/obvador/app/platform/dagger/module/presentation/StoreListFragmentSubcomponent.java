/*
 * Declares an AndroidInjector for StoreListFragment; its Builder is the AndroidInjector.Factory
 * that creates one for a given fragment.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.store.StoreListFragment;

import dagger.android.AndroidInjector;

public interface StoreListFragmentSubcomponent extends AndroidInjector<StoreListFragment> {

    interface Builder extends AndroidInjector.Factory<StoreListFragment> {
    }
}
