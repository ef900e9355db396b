/*
 * Supplies a FormValidator to Dagger from an AccountValidator and two Integer values taken from
 * injected providers, passed to PresentationModule's provideUpdateAccountPresenter. get() resolves
 * all three providers and delegates to the static proxy, so both paths build the object the same
 * way. The proxy also applies the null check. Nothing is cached here, and each get() calls the
 * module again.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.view.account.AccountValidator;
import com.obvador.app.platform.view.account.update.FormValidator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountUpdatePresenterFactory implements Factory<FormValidator> {
  private final PresentationModule module;

  private final Provider<AccountValidator> accountProvider;

  /**
   * Its value becomes the minPassLength argument and secondIntProvider's becomes maxPassLength, so
   * swapping the two at construction swaps the bounds the module receives.
   */
  private final Provider<Integer> firstIntProvider;

  private final Provider<Integer> secondIntProvider;

  public AccountUpdatePresenterFactory(PresentationModule module,
      Provider<AccountValidator> accountProvider, Provider<Integer> firstIntProvider,
      Provider<Integer> secondIntProvider) {

    this.module = module;

    this.accountProvider = accountProvider;

    this.firstIntProvider = firstIntProvider;

    this.secondIntProvider = secondIntProvider;

  }

  @Override
  public FormValidator get() {
    // Each Integer is unboxed to int when it is passed on, so a provider that returns null throws
    // NullPointerException here, before the module is reached.
    return proxyProvideAccountUpdatePresenter(module, accountProvider.get(), firstIntProvider.get(), secondIntProvider.get());
  }

  public static AccountUpdatePresenterFactory create(PresentationModule module,
      Provider<AccountValidator> accountProvider, Provider<Integer> firstIntProvider,
      Provider<Integer> secondIntProvider) {
    return new AccountUpdatePresenterFactory(module, accountProvider, firstIntProvider, secondIntProvider);
  }

  public static FormValidator proxyProvideAccountUpdatePresenter(PresentationModule instance,
      AccountValidator accountValidator, int minPassLength, int maxPassLength) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // FormValidator is never injected.
    return checkNotNullFromProvides(instance.provideUpdateAccountPresenter(accountValidator, minPassLength, maxPassLength));
  }
}
