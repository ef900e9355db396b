/*
 * Writes each injected field of the find-store activity straight through a static setter, so it
 * must share the activity's package to reach the package-private fields. Each call overwrites any
 * earlier value, and no setter checks for null.
 */
package com.obvador.app.client.view.store;

import com.obvador.app.client.domain.NearbyStoresRepository;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.store.StoreReader;

import dagger.android.DispatchingAndroidInjector;

/**
 * Static setters that fill the activity's injected fields; they must run before onCreate uses
 * navigator, storeInteractor or storeViewModel.
 */
public final class HotTopicFindStoreInjector {

  /**
   * The activity's f() returns whatever is stored here.
   */
  public static void injectAndroidInjector(HotTopicFindStoreActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectStoreInteractor(HotTopicFindStoreActivity instance,
      NearbyStoresRepository storeInteractor) {
    instance.storeInteractor = storeInteractor;
  }

  /**
   * The activity reads navigator only in find-store mode, to open the details of the selected
   * store.
   */
  public static void injectNavigator(HotTopicFindStoreActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectStoreViewModel(HotTopicFindStoreActivity instance,
      StoreReader storeViewModel) {
    instance.storeViewModel = storeViewModel;
  }
}
