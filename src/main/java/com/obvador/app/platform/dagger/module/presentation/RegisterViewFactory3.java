package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.view.ScreenView;
import com.obvador.app.platform.view.account.register.RegisterAccountViewModel;
import com.obvador.app.platform.view.account.register.RegisterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Uses RegisterAccountActivitySubcomponent as its module, since that class declares bindView.
 */
public final class RegisterViewFactory3 implements Factory<ScreenView<RegisterAccountViewModel>> {
  private final RegisterAccountActivitySubcomponent module;

  private final Provider<RegisterView> provider;

  public RegisterViewFactory3(RegisterAccountActivitySubcomponent module, Provider<RegisterView> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static RegisterViewFactory3 create(RegisterAccountActivitySubcomponent module,
      Provider<RegisterView> provider) {
    return new RegisterViewFactory3(module, provider);
  }

  /**
   * bindView returns the view it is given, so the value passed through Preconditions.e is the
   * RegisterView from the provider.
   */
  public static ScreenView<RegisterAccountViewModel> provideRegisterView(
      RegisterAccountActivitySubcomponent module, RegisterView view) {
    return Preconditions.checkNotNullFromProvides(module.bindView(view));
  }

  @Override
  public ScreenView<RegisterAccountViewModel> get() {
    return provideRegisterView(module, provider.get());
  }
}
