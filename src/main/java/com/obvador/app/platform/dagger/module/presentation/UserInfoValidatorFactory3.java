package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.validation.userInfo.FirstNameValidator;
import com.obvador.app.client.presentation.validation.userInfo.FirstNameValidatorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds a FirstNameValidator by passing a FirstNameValidatorImpl from the
 * provider to the module's provideFirstNameValidator binding.
 */
public final class UserInfoValidatorFactory3 implements Factory<FirstNameValidator> {
  private final UserInfoValidationModule module;

  private final Provider<FirstNameValidatorImpl> provider;

  public UserInfoValidatorFactory3(UserInfoValidationModule module, Provider<FirstNameValidatorImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static UserInfoValidatorFactory3 create(UserInfoValidationModule module,
      Provider<FirstNameValidatorImpl> provider) {
    return new UserInfoValidatorFactory3(module, provider);
  }

  /**
   * Static so the graph can call the binding directly without a factory instance; the module's
   * result goes through Preconditions.e before it is returned.
   */
  public static FirstNameValidator provideUserInfoValidator(UserInfoValidationModule module,
      FirstNameValidatorImpl validator) {
    return Preconditions.checkNotNullFromProvides(module.provideFirstNameValidator(validator));
  }

  @Override
  public FirstNameValidator get() {
    return provideUserInfoValidator(module, provider.get());
  }
}
