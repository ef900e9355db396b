/*
 * Declares the Dagger Android subcomponent for FiltersSelectionActivity; its nested builder is an
 * AndroidInjector.Factory keyed on that activity type.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;

import dagger.android.AndroidInjector;

public interface FiltersSelectionActivitySubcomponent extends AndroidInjector<FiltersSelectionActivity> {

    public interface FiltersSelectionActivitySubcomponentBuilder extends AndroidInjector.Factory<FiltersSelectionActivity> {
    }
}
