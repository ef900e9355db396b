package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MyAccountAnalytics from UserInfoValidationModule.provideMyAccountAnalytics; it takes no
 * dependencies.
 */
public final class MyAccountAnalyticsFactory2 implements Factory<MyAccountAnalytics> {
  private final UserInfoValidationModule module;

  public MyAccountAnalyticsFactory2(UserInfoValidationModule module) {
    this.module = module;
  }

  public static MyAccountAnalyticsFactory2 create(UserInfoValidationModule module) {
    return new MyAccountAnalyticsFactory2(module);
  }

  /**
   * The module's return value goes through Preconditions.e before it is returned.
   */
  public static MyAccountAnalytics provideMyAccountAnalytics(UserInfoValidationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMyAccountAnalytics());
  }

  @Override
  public MyAccountAnalytics get() {
    return provideMyAccountAnalytics(module);
  }
}
