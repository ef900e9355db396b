/*
 * Dagger Android injector for StaticFilterActivity; the nested Builder is the factory that creates
 * the injector.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.product.filtersStatic.StaticFilterActivity;
import dagger.android.AndroidInjector;

public interface StaticFilterActivityComponent extends AndroidInjector<StaticFilterActivity> {
    interface Builder extends AndroidInjector.Factory<StaticFilterActivity> {
    }
}
