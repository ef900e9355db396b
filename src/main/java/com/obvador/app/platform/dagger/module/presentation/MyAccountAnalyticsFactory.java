/*
 * Supplies MyAccountAnalytics to Dagger from ContentBlockModule's provideMyAccountAnalytics, with
 * no injected inputs.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import dagger.internal.Factory;

public final class MyAccountAnalyticsFactory implements Factory<MyAccountAnalytics> {
  @Override
  public MyAccountAnalytics get() {
    // Reads the instance field declared further down; it is assigned in the constructor, so it is
    // set before get() can run.
    return proxyProvideMyAccountAnalytics(instance);
  }

  public static MyAccountAnalytics proxyProvideMyAccountAnalytics(ContentBlockModule instance) {
    // A null result from the module becomes a NullPointerException.
    return checkNotNullFromProvides(instance.provideMyAccountAnalytics());
  }

  private final ContentBlockModule instance;

  private MyAccountAnalyticsFactory(ContentBlockModule instance) {
    this.instance = instance;
  }
}
