/*
 * Dagger Android injector for FavouriteStoreActivity; the nested Builder is the factory that
 * creates the injector.
 */
package com.obvador.app.platform.dagger.component;

import com.obvador.app.platform.view.store.FavouriteStoreActivity;
import dagger.android.AndroidInjector;

public interface FavouriteStoreActivityComponent extends AndroidInjector<FavouriteStoreActivity> {
    interface Builder extends AndroidInjector.Factory<FavouriteStoreActivity> {
    }
}
