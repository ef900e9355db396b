/*
 * Declares the injector that fills FiltersActivity's injected members.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.view.product.filters.FiltersActivity;
import dagger.android.AndroidInjector;

public interface FiltersActivitySubcomponent extends AndroidInjector<FiltersActivity> {
    /**
     * Its create maps a FiltersActivity instance to its injector.
     */
    interface FiltersActivitySubcomponentBuilder extends AndroidInjector.Factory<FiltersActivity> {

    }
}
