package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModel2;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddressBookViewModel2 for the edit-address graph by passing the
 * AddressBookViewModelImpl from its provider through provideAddressViewModelD.
 */
public final class AddressBookViewModelFactory5 implements Factory<AddressBookViewModel2> {
  private final EditAddressModule module;

  private final Provider<AddressBookViewModelImpl> viewModelProvider;

  public AddressBookViewModelFactory5(EditAddressModule module,
      Provider<AddressBookViewModelImpl> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static AddressBookViewModelFactory5 create(EditAddressModule module,
      Provider<AddressBookViewModelImpl> viewModelProvider) {
    return new AddressBookViewModelFactory5(module, viewModelProvider);
  }

  /**
   * Static form for callers that already hold the implementation; throws if the module returns
   * null.
   */
  public static AddressBookViewModel2 proxyProvideAddressBookViewModel(
      EditAddressModule instance, AddressBookViewModelImpl viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressViewModelD(viewModel));
  }

  @Override
  public AddressBookViewModel2 get() {
    return proxyProvideAddressBookViewModel(module, viewModelProvider.get());
  }
}
