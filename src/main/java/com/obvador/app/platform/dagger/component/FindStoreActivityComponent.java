/*
 * Dagger Android injector for FindStoreActivity, with a nested Builder serving as its injector
 * factory.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.store.FindStoreActivity;
import dagger.android.AndroidInjector;

public interface FindStoreActivityComponent extends AndroidInjector<FindStoreActivity> {
    interface Builder extends AndroidInjector.Factory<FindStoreActivity> {
    }
}
