/*
 * Dagger members injector that hands the dispatching Android injector to a favorite-store activity
 * through its setter.
 */
package com.obvador.app.client.view.favoritestore;

import dagger.android.DispatchingAndroidInjector;

public final class FavoriteStoreActivityMembersInjector {
  public static void inject(HotTopicFavoriteStoreActivity instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.setAndroidInjector(androidInjector);
  }
}
