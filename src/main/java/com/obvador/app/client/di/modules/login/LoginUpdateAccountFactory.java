/*
 * Supplies a FormValidator built by LoginModule.provideUpdateAccountViewModel from an
 * AccountNamesValidator and two ints, passed as title and then message. get() reads the three
 * Providers and forwards the values to the static provideInstance. The result type is one that
 * EditAccountPresenterFactory takes.
 */
package com.obvador.app.client.di.modules.login;

import com.obvador.app.client.view.account.AccountNamesValidator;
import com.obvador.app.platform.view.account.update.FormValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginUpdateAccountFactory implements Factory<FormValidator> {
  private final LoginModule module;
  private final Provider<AccountNamesValidator> accountViewProvider;
  /**
   * Both Integer Providers have the same type, so which binding fills each one is set by the
   * argument order at construction, not by type.
   */
  private final Provider<Integer> titleProvider;
  private final Provider<Integer> messageProvider;

  public LoginUpdateAccountFactory(final LoginModule module,
      final Provider<AccountNamesValidator> accountViewProvider,
      final Provider<Integer> titleProvider, final Provider<Integer> messageProvider) {
    this.module = module;
    this.accountViewProvider = accountViewProvider;
    this.titleProvider = titleProvider;
    this.messageProvider = messageProvider;
  }

  public static LoginUpdateAccountFactory create(final LoginModule module,
      final Provider<AccountNamesValidator> accountViewProvider,
      final Provider<Integer> titleProvider, final Provider<Integer> messageProvider) {
    return new LoginUpdateAccountFactory(module, accountViewProvider, titleProvider, messageProvider);
  }

  public static FormValidator provideInstance(final LoginModule module,
      final AccountNamesValidator accountNamesValidator, final int title, final int message) {
    return Preconditions.checkNotNullFromProvides(module.provideUpdateAccountViewModel(accountNamesValidator, title, message));
  }

  @Override
  public FormValidator get() {
    // The Integer values are unboxed to int here, so a Provider returning null would throw a
    // NullPointerException before the module is reached.
    return provideInstance(module, accountViewProvider.get(), titleProvider.get(), messageProvider.get());
  }
}
