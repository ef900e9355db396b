/*
 * Creates a RegisterView from an Activity supplied by a provider. get() reads the provider on
 * every call and passes the activity to newInstance, which calls RegisterView's constructor;
 * create wraps the constructor.
 */
package com.obvador.app.platform.view.account.register;

import android.app.Activity;

import javax.inject.Provider;

public final class RegisterAccountNavigatorFactory
    implements dagger.internal.Factory<RegisterView> {
  private final Provider<Activity> activityProvider;

  public RegisterAccountNavigatorFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RegisterView get() {
    return newInstance(activityProvider.get());
  }

  public static RegisterAccountNavigatorFactory create(Provider<Activity> activityProvider) {
    return new RegisterAccountNavigatorFactory(activityProvider);
  }

  public static RegisterView newInstance(Activity activity) {
    return new RegisterView(activity);
  }
}
