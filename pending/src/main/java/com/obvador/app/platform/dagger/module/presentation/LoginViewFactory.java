/*
 * Adapts a LoginView into a ScreenView<LoginViewModel>. get() obtains the view from the provider,
 * passes it to LoginActivityModule.provideViewBinder, and returns the module's result once it is
 * checked to be non-null. Neither field changes after construction.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.login.viewmodel.LoginViewModel;
import com.obvador.app.platform.view.ScreenView;
import com.obvador.app.platform.view.account.login.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes LoginView as ScreenView<LoginViewModel> through LoginActivityModule.provideViewBinder.
 */
public final class LoginViewFactory implements Factory<ScreenView<LoginViewModel>> {
  private final LoginActivityModule module;

  /**
   * Consulted on every get(). The factory itself caches nothing, so any sharing of the view comes
   * only from this provider's scope.
   */
  private final Provider<LoginView> provider;

  public LoginViewFactory(LoginActivityModule module, Provider<LoginView> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LoginViewFactory create(LoginActivityModule module, Provider<LoginView> provider) {
    return new LoginViewFactory(module, provider);
  }

  /**
   * The view from the provider is passed to the module; whatever the module returns goes through
   * Preconditions.e.
   */
  public static ScreenView<LoginViewModel> provideLoginView(LoginActivityModule module, LoginView view) {
    // Throws NullPointerException if provideViewBinder returns null.
    return Preconditions.checkNotNullFromProvides(module.provideViewBinder(view));
  }

  @Override
  public ScreenView<LoginViewModel> get() {
    return provideLoginView(module, provider.get());
  }
}
