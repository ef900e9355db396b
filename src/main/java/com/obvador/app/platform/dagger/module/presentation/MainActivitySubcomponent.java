/*
 * Declares a Dagger Android injector for MainTabsFragment, whose nested Builder is the
 * AndroidInjector.Factory that creates it per fragment.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.main.view.MainTabsFragment;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainTabsFragment> {

    interface Builder extends AndroidInjector.Factory<MainTabsFragment> {
    }
}
