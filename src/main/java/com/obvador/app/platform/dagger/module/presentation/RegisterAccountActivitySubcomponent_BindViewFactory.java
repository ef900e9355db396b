/*
 * Supplies a ScreenView of RegisterAccountViewModel by taking a RegisterView from its provider and
 * passing it to bindView on the stored RegisterAccountActivitySubcomponent. get() resolves the
 * view first, then hands both to the static provideRegisterView, which rejects a null result.
 */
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
public final class RegisterAccountActivitySubcomponent_BindViewFactory implements Factory<ScreenView<RegisterAccountViewModel>> {
  private final RegisterAccountActivitySubcomponent module;

  /**
   * Asked for a RegisterView on every get(), so its own scope decides whether the same view object
   * is reused.
   */
  private final Provider<RegisterView> provider;

  public RegisterAccountActivitySubcomponent_BindViewFactory(RegisterAccountActivitySubcomponent module, Provider<RegisterView> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static RegisterAccountActivitySubcomponent_BindViewFactory create(RegisterAccountActivitySubcomponent module,
      Provider<RegisterView> provider) {
    return new RegisterAccountActivitySubcomponent_BindViewFactory(module, provider);
  }

  /**
   * bindView returns the view it is given, so the value passed through Preconditions.e is the
   * RegisterView from the provider.
   */
  public static ScreenView<RegisterAccountViewModel> provideRegisterView(
      RegisterAccountActivitySubcomponent module, RegisterView view) {
    // A null from bindView throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.bindView(view));
  }

  @Override
  public ScreenView<RegisterAccountViewModel> get() {
    // If provider.get() throws, bindView is never reached.
    return provideRegisterView(module, provider.get());
  }
}
