/*
 * Dagger Android injector for FiltersSelectionActivity; the nested Builder is the factory that
 * creates the injector.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.product.filters.FiltersSelectionActivity;
import dagger.android.AndroidInjector;

public interface FiltersSelectionActivityComponent extends AndroidInjector<FiltersSelectionActivity> {
    interface Builder extends AndroidInjector.Factory<FiltersSelectionActivity> {
    }
}
