/*
 * Produces a CountryPickerViewModel on demand for Dagger: get pulls an AddressBookViewModelImpl
 * from the stored provider and passes it, with the module, to the static proxy method. That method
 * calls the module's bindAddressItemViewModel and null-checks the result. The static method takes
 * the module as a parameter, so it can be called without a factory instance.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModelImpl;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the CountryPickerViewModel binding by handing a fresh AddressBookViewModelImpl from the
 * provider to the module's bindAddressItemViewModel.
 */
public final class AddAddressModule_BindAddressItemViewModelFactory implements Factory<CountryPickerViewModel> {
  /**
   * Module instance whose bindAddressItemViewModel does the actual conversion; it is kept for the
   * factory's whole lifetime.
   */
  private final AddAddressModule module;

  /**
   * Queried once per get call; whether that yields a new or shared instance depends on how this
   * provider is bound.
   */
  private final Provider<AddressBookViewModelImpl> loaderProvider;

  public AddAddressModule_BindAddressItemViewModelFactory(AddAddressModule module,
      Provider<AddressBookViewModelImpl> loaderProvider) {

    this.module = module;

    this.loaderProvider = loaderProvider;

  }

  @Override
  public CountryPickerViewModel get() {
    return proxyProvideAddressBookViewModel(module, loaderProvider.get());
  }

  public static AddAddressModule_BindAddressItemViewModelFactory create(AddAddressModule module,
      Provider<AddressBookViewModelImpl> loaderProvider) {
    return new AddAddressModule_BindAddressItemViewModelFactory(module, loaderProvider);
  }

  public static CountryPickerViewModel proxyProvideAddressBookViewModel(AddAddressModule instance,
      AddressBookViewModelImpl loader) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of get never receive null.
    return checkNotNullFromProvides(instance.bindAddressItemViewModel(loader));
  }
}
