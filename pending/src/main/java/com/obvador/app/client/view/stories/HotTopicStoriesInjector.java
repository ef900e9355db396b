/*
 * Static helpers that assign an injected DispatchingAndroidInjector and a
 * ProductsByCategoryInteractor to the matching fields of a HotTopicStoriesActivity, one field per
 * method, with no checks on the values passed.
 */
package com.obvador.app.client.view.stories;

import com.obvador.app.platform.domain.interactor.product.ProductsByCategoryInteractor;

import dagger.android.DispatchingAndroidInjector;

public final class HotTopicStoriesInjector {

  public static void injectAndroidInjector(HotTopicStoriesActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectProductInteractor(HotTopicStoriesActivity instance,
      ProductsByCategoryInteractor productInteractor) {
    instance.productInteractor = productInteractor;
  }
}
