/*
 * Supplies a HotTopicForgotPasswordApi by calling
 * ForgotPasswordLocator.getHotTopicForgotPasswordApi, with no other inputs.
 */
package com.obvador.app.client.di.modules.forgotpassword;

import com.obvador.app.client.data.network.api.forgotpassword.apis.HotTopicForgotPasswordApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordApiFactory implements Factory<HotTopicForgotPasswordApi> {
  private final ForgotPasswordLocator module;

  public ForgotPasswordApiFactory(final ForgotPasswordLocator module) {
    this.module = module;
  }

  public static ForgotPasswordApiFactory create(final ForgotPasswordLocator module) {
    return new ForgotPasswordApiFactory(module);
  }

  public static HotTopicForgotPasswordApi provideInstance(final ForgotPasswordLocator module) {
    // checkNotNullFromProvides turns a null from the locator into a NullPointerException, and
    // since nothing is stored here, the locator is asked again on every get().
    return Preconditions.checkNotNullFromProvides(module.getHotTopicForgotPasswordApi());
  }

  @Override
  public HotTopicForgotPasswordApi get() {
    return provideInstance(module);
  }
}
