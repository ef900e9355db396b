/*
 * Declares the Dagger Android subcomponent for StaticFilterActivity; its nested builder is an
 * AndroidInjector.Factory that creates the injector for one activity.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity;

import dagger.android.AndroidInjector;

public interface StaticFilterActivitySubcomponent extends AndroidInjector<StaticFilterActivity> {

    public interface StaticFilterActivitySubcomponentBuilder extends AndroidInjector.Factory<StaticFilterActivity> {
    }
}
