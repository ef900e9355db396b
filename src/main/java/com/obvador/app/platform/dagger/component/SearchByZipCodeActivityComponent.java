/*
 * Dagger Android injector for SearchByZipCodeActivity; the nested Builder is the factory that
 * creates the injector.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.store.SearchByZipCodeActivity;
import dagger.android.AndroidInjector;

public interface SearchByZipCodeActivityComponent extends AndroidInjector<SearchByZipCodeActivity> {
    interface Builder extends AndroidInjector.Factory<SearchByZipCodeActivity> {
    }
}
