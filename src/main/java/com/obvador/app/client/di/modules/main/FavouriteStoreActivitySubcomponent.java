/*
 * Declares the injector that fills FavouriteStoreActivity's injected members.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.view.store.FavouriteStoreActivity;
import dagger.android.AndroidInjector;

public interface FavouriteStoreActivitySubcomponent extends AndroidInjector<FavouriteStoreActivity> {
    /**
     * Its create, given the activity, returns the injector for that instance.
     */
    interface FavouriteStoreActivitySubcomponentBuilder extends AndroidInjector.Factory<FavouriteStoreActivity> {

    }
}
