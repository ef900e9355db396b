/*
 * Declares the StoreMapFragment injector with a nested Builder, an AndroidInjector.Factory that
 * creates the injector for one given fragment.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.store.StoreMapFragment;

import dagger.android.AndroidInjector;

/**
 * {@link AndroidInjector} for {@link StoreMapFragment}.
 */
public interface StoreFragmentSubcomponent extends AndroidInjector<StoreMapFragment> {
    interface Builder extends AndroidInjector.Factory<StoreMapFragment> {
    }
}
