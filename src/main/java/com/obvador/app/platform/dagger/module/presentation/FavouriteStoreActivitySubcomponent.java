/*
 * Specialises ActivityProvider to FavouriteStoreActivity and adds no members of its own.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.store.FavouriteStoreActivity;
import com.obvador.platform.core.dagger.ActivityProvider;

public class FavouriteStoreActivitySubcomponent extends ActivityProvider<FavouriteStoreActivity> {
}
