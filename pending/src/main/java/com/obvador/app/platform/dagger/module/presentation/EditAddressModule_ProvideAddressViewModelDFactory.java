/*
 * get() takes an AddressBookViewModelImpl from the provider, and the static method passes it to
 * the module's provideAddressViewModelD. That result is returned as the CountryPickerViewModel
 * after the null check. The module and provider are fixed at construction and reused on every
 * call.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModelImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CountryPickerViewModel for the edit-address graph by passing the
 * AddressBookViewModelImpl from its provider through provideAddressViewModelD.
 */
public final class EditAddressModule_ProvideAddressViewModelDFactory implements Factory<CountryPickerViewModel> {
  private final EditAddressModule module;

  /**
   * Read on each get(); whether callers share one view model depends on how this provider is
   * scoped.
   */
  private final Provider<AddressBookViewModelImpl> viewModelProvider;

  public EditAddressModule_ProvideAddressViewModelDFactory(EditAddressModule module,
      Provider<AddressBookViewModelImpl> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static EditAddressModule_ProvideAddressViewModelDFactory create(EditAddressModule module,
      Provider<AddressBookViewModelImpl> viewModelProvider) {
    return new EditAddressModule_ProvideAddressViewModelDFactory(module, viewModelProvider);
  }

  /**
   * Static form for callers that already hold the implementation; throws if the module returns
   * null.
   */
  public static CountryPickerViewModel proxyProvideAddressBookViewModel(
      EditAddressModule instance, AddressBookViewModelImpl viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressViewModelD(viewModel));
  }

  @Override
  public CountryPickerViewModel get() {
    // No state is kept between calls, so each get() repeats both the provider lookup and the
    // module call.
    return proxyProvideAddressBookViewModel(module, viewModelProvider.get());
  }
}
