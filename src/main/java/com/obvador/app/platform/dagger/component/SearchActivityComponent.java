/*
 * Dagger Android injector for SearchActivity, with a nested Builder as its injector factory.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.search.SearchActivity;
import dagger.android.AndroidInjector;

public interface SearchActivityComponent extends AndroidInjector<SearchActivity> {
    interface Builder extends AndroidInjector.Factory<SearchActivity> {
    }
}
