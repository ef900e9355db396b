/*
 * Exposes a PhoneFormatterImpl as a PhoneFormatter by passing it through
 * LoginModule.bindFormatter; the result type is one that EditAccountPresenterFactory takes. get()
 * reads the implementation from its Provider and calls the static provideInstance.
 */
package com.obvador.app.client.di.modules.login;

import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.domain.format.PhoneFormatterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginFormatterFactory implements Factory<PhoneFormatter> {
  private final LoginModule module;
  private final Provider<PhoneFormatterImpl> formatProvider;

  public LoginFormatterFactory(final LoginModule module,
      final Provider<PhoneFormatterImpl> formatProvider) {
    this.module = module;
    this.formatProvider = formatProvider;
  }

  public static LoginFormatterFactory create(final LoginModule module,
      final Provider<PhoneFormatterImpl> formatProvider) {
    return new LoginFormatterFactory(module, formatProvider);
  }

  public static PhoneFormatter provideInstance(final LoginModule module,
      final PhoneFormatterImpl format) {
    // A null from bindFormatter is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.bindFormatter(format));
  }

  @Override
  public PhoneFormatter get() {
    // The Provider is read on every call, so how long a formatter lives is set by that Provider.
    return provideInstance(module, formatProvider.get());
  }
}
