/*
 * Supplies MyAccountAnalytics by calling provideMyAccountAnalytics on the stored
 * UserInfoValidationModule. get() forwards to the static method of the same name, so a component
 * can use either this factory or the static call with its own module.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MyAccountAnalytics from UserInfoValidationModule.provideMyAccountAnalytics; it takes no
 * dependencies.
 */
public final class UserInfoValidationModule_ProvideMyAccountAnalyticsFactory implements Factory<MyAccountAnalytics> {
  private final UserInfoValidationModule module;

  public UserInfoValidationModule_ProvideMyAccountAnalyticsFactory(UserInfoValidationModule module) {
    this.module = module;
  }

  public static UserInfoValidationModule_ProvideMyAccountAnalyticsFactory create(UserInfoValidationModule module) {
    return new UserInfoValidationModule_ProvideMyAccountAnalyticsFactory(module);
  }

  /**
   * The module's return value goes through Preconditions.e before it is returned.
   */
  public static MyAccountAnalytics provideMyAccountAnalytics(UserInfoValidationModule module) {
    // checkNotNullFromProvides passes the value through unchanged, or throws a
    // NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideMyAccountAnalytics());
  }

  @Override
  public MyAccountAnalytics get() {
    return provideMyAccountAnalytics(module);
  }
}
