/*
 * Dagger Android injector for StoreDetailsActivity, with a nested Builder serving as its injector
 * factory.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.store.StoreDetailsActivity;
import dagger.android.AndroidInjector;

public interface StoreDetailsActivityComponent extends AndroidInjector<StoreDetailsActivity> {
    interface Builder extends AndroidInjector.Factory<StoreDetailsActivity> {
    }
}
