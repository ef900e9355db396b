/*
 * Declares the AndroidInjector for MainTabsFragment, a fragment rather than an activity, and its
 * nested Builder creates that injector.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.main.view.MainTabsFragment;

import dagger.android.AndroidInjector;

public interface MainViewSubcomponent extends AndroidInjector<MainTabsFragment> {
    interface Builder extends AndroidInjector.Factory<MainTabsFragment> {}
}
