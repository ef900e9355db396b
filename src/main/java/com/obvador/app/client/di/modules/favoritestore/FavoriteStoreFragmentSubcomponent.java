/*
 * Declares the injector for HotTopicFavoriteStoreFragment, whose nested Builder is an
 * AndroidInjector.Factory for that same fragment type.
 */
package com.obvador.app.client.di.modules.favoritestore;

import com.obvador.app.client.view.favoritestore.HotTopicFavoriteStoreFragment;

import dagger.android.AndroidInjector;

public interface FavoriteStoreFragmentSubcomponent extends
    AndroidInjector<HotTopicFavoriteStoreFragment> {

  interface Builder extends AndroidInjector.Factory<HotTopicFavoriteStoreFragment> {

  }
}
