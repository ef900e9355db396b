/*
 * Declares the AndroidInjector for HotTopicFavoriteStoreActivity, and its nested Builder is the
 * AndroidInjector.Factory that produces it for a given activity.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.client.view.favoritestore.HotTopicFavoriteStoreActivity;

import dagger.android.AndroidInjector;

public interface HotTopicFavoriteStoreActivitySubcomponent extends AndroidInjector<HotTopicFavoriteStoreActivity> {
    interface Builder extends AndroidInjector.Factory<HotTopicFavoriteStoreActivity> {}
}
