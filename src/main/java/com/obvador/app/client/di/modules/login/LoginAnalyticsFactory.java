/*
 * Supplies a BagAnalytics from LoginModule.provideBagTracker, with no other inputs;
 * LoginViewModelFactory takes this type.
 */
package com.obvador.app.client.di.modules.login;

import com.obvador.app.platform.domain.analytics.v1.bag.BagAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginAnalyticsFactory implements Factory<BagAnalytics> {
  private final LoginModule module;

  public LoginAnalyticsFactory(final LoginModule module) {
    this.module = module;
  }

  public static LoginAnalyticsFactory create(final LoginModule module) {
    return new LoginAnalyticsFactory(module);
  }

  public static BagAnalytics provideInstance(final LoginModule module) {
    // A null tracker becomes a NullPointerException, and the module is called again on every
    // get().
    return Preconditions.checkNotNullFromProvides(module.provideBagTracker());
  }

  @Override
  public BagAnalytics get() {
    return provideInstance(module);
  }
}
