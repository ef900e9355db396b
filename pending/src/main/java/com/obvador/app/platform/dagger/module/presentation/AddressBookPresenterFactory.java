/*
 * Supplies an AddressBookPresenter on request by taking an AddressBookPresenterImpl from the
 * injected provider and handing it to FactoryModule.providePresenter. The static create helper
 * builds the factory, and proxyProvidePresenter runs the module call with the null check without
 * needing a factory instance. get chains the two steps.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.presenter.AddressBookPresenter;
import com.obvador.app.platform.presentation.addressBook.presenter.AddressBookPresenterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookPresenterFactory implements Factory<AddressBookPresenter> {
  private final FactoryModule module;

  /**
   * Queried once on every get() call, before the module method runs; whether it hands back a new
   * or shared implementation is up to the provider.
   */
  private final Provider<AddressBookPresenterImpl> presenterProvider;

  public AddressBookPresenterFactory(FactoryModule module,
      Provider<AddressBookPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static AddressBookPresenterFactory create(FactoryModule module,
      Provider<AddressBookPresenterImpl> presenterProvider) {
    return new AddressBookPresenterFactory(module, presenterProvider);
  }

  public static AddressBookPresenter proxyProvidePresenter(FactoryModule instance,
      AddressBookPresenterImpl presenter) {
    // checkNotNullFromProvides throws NullPointerException if providePresenter returns null, so a
    // null presenter fails here rather than at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(presenter));
  }

  @Override
  public AddressBookPresenter get() {
    return proxyProvidePresenter(module, presenterProvider.get());
  }
}
