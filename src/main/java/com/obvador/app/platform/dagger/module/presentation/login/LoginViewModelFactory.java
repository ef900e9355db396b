/*
 * Builds a LoginSupportViewModel by calling LoginGateModule.provideLoginViewModel with the
 * LoginGateActivity taken from activityProvider; get() repeats both steps on every call.
 */
package com.obvador.app.platform.dagger.module.presentation.login;

import com.obvador.app.platform.presentation.login.viewmodel.LoginSupportViewModel;
import com.obvador.app.platform.view.login.LoginGateActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginViewModelFactory
    implements Factory<LoginSupportViewModel> {
  private final LoginGateModule module;
  /**
   * Read inside get(), not at construction, so the activity only has to be available once a view
   * model is requested.
   */
  private final Provider<LoginGateActivity> activityProvider;

  public LoginViewModelFactory(LoginGateModule module, Provider<LoginGateActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static LoginViewModelFactory create(
      LoginGateModule module, Provider<LoginGateActivity> activityProvider) {
    return new LoginViewModelFactory(module, activityProvider);
  }

  public static LoginSupportViewModel provideLoginViewModel(
      LoginGateModule instance, LoginGateActivity activity) {
    // Rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginViewModel(activity));
  }

  @Override
  public LoginSupportViewModel get() {
    return provideLoginViewModel(module, activityProvider.get());
  }
}
