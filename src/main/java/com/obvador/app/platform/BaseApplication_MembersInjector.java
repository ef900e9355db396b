package com.obvador.app.platform;

import dagger.android.DispatchingAndroidInjector;

/**
 * Static setter that assigns the injector straight into the application's field; the component
 * calls it from inject before the application reads the field.
 */
public final class BaseApplication_MembersInjector {

  public static void injectAndroidInjector(BaseApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
