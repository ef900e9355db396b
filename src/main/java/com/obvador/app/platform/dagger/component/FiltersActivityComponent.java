/*
 * Dagger Android injector for FiltersActivity, with a nested Builder serving as its injector
 * factory.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.product.filters.FiltersActivity;
import dagger.android.AndroidInjector;

public interface FiltersActivityComponent extends AndroidInjector<FiltersActivity> {
    interface Builder extends AndroidInjector.Factory<FiltersActivity> {
    }
}
