package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds CountryPickerViewModel to the AddressBookViewModelImpl from the provider, using
 * USAddAddressModule.bindAddressBookViewModel.
 */
public final class AddressBookFormViewModelFactory implements Factory<CountryPickerViewModel> {
  private final USAddAddressModule module;

  private final Provider<AddressBookViewModelImpl> provider;

  public AddressBookFormViewModelFactory(USAddAddressModule module,
      Provider<AddressBookViewModelImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AddressBookFormViewModelFactory create(USAddAddressModule module,
      Provider<AddressBookViewModelImpl> provider) {
    return new AddressBookFormViewModelFactory(module, provider);
  }

  /**
   * Any class that injects CountryPickerViewModel gets the object the module returns for that impl;
   * it goes through Preconditions.e first.
   */
  public static CountryPickerViewModel provideAddressBookFormViewModel(USAddAddressModule module,
      AddressBookViewModelImpl viewModel) {
    return Preconditions.checkNotNullFromProvides(module.bindAddressBookViewModel(viewModel));
  }

  @Override
  public CountryPickerViewModel get() {
    return provideAddressBookFormViewModel(module, provider.get());
  }
}
