/*
 * Declares the Dagger Android subcomponent that injects SearchByZipCodeActivity; its nested
 * builder creates the injector for an activity instance.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.view.store.SearchByZipCodeActivity;

import dagger.android.AndroidInjector;

public interface SearchByZipCodeActivitySubcomponent extends AndroidInjector<SearchByZipCodeActivity> {

    public interface SearchByZipCodeActivitySubcomponentBuilder extends AndroidInjector.Factory<SearchByZipCodeActivity> {
    }
}
