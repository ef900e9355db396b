/*
 * Exposes a MyAccountViewModelImpl as a MyAccountViewModel by passing it through
 * LoginModule.bindAccountViewModel. get() takes the implementation from its Provider and delegates
 * to the static provideInstance. The result type is what LoginViewModelFactory and
 * EditAccountPresenterFactory ask for.
 */
package com.obvador.app.client.di.modules.login;

import com.obvador.app.platform.view.account.MyAccountViewModel;
import com.obvador.app.platform.view.account.MyAccountViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginAccountFactory implements Factory<MyAccountViewModel> {
  private final LoginModule module;
  private final Provider<MyAccountViewModelImpl> accountServiceProvider;

  public LoginAccountFactory(final LoginModule module,
      final Provider<MyAccountViewModelImpl> accountServiceProvider) {
    this.module = module;
    this.accountServiceProvider = accountServiceProvider;
  }

  public static LoginAccountFactory create(final LoginModule module,
      final Provider<MyAccountViewModelImpl> accountServiceProvider) {
    return new LoginAccountFactory(module, accountServiceProvider);
  }

  public static MyAccountViewModel provideInstance(final LoginModule module,
      final MyAccountViewModelImpl myAccountViewModelImpl) {
    // Whatever the module returns is checked, and a NullPointerException is thrown if it is null.
    return Preconditions.checkNotNullFromProvides(module.bindAccountViewModel(myAccountViewModelImpl));
  }

  @Override
  public MyAccountViewModel get() {
    // Each call reads the Provider again.
    return provideInstance(module, accountServiceProvider.get());
  }
}
