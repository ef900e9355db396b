/*
 * Declares the AndroidInjector for BottomNavigationActivity, whose nested Builder creates that
 * injector from the activity instance being injected.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity;

import dagger.android.AndroidInjector;

public interface BottomNavigationActivitySubcomponent extends AndroidInjector<BottomNavigationActivity> {
    interface Builder extends AndroidInjector.Factory<BottomNavigationActivity> {}
}
