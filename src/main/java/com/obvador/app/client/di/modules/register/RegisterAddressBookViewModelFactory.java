/*
 * Both inputs are resolved again on every get() call and passed, in the order the module method
 * declares them, to a static helper that rejects a null result. The module and both providers are
 * fixed at construction.
 */
package com.obvador.app.client.di.modules.register;

import com.obvador.app.platform.presentation.addressBook.viewModel.CountryPickerViewModel;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressBookViewModelImpl;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CountryPickerViewModel through RegisterDependencies.provideStep2ViewModel, which takes
 * the implementation and a StateSelector.
 */
public final class RegisterAddressBookViewModelFactory implements Factory<CountryPickerViewModel> {
  private final RegisterDependencies module;

  /**
   * Provides the first argument of provideStep2ViewModel, the AddressBookViewModelImpl.
   */
  private final Provider<AddressBookViewModelImpl> firstProvider;

  /**
   * Provides the second argument of provideStep2ViewModel, the StateSelector.
   */
  private final Provider<StateSelector> secondProvider;

  public RegisterAddressBookViewModelFactory(RegisterDependencies module,
      Provider<AddressBookViewModelImpl> firstProvider, Provider<StateSelector> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static RegisterAddressBookViewModelFactory create(RegisterDependencies module,
      Provider<AddressBookViewModelImpl> firstProvider, Provider<StateSelector> secondProvider) {
    return new RegisterAddressBookViewModelFactory(module, firstProvider, secondProvider);
  }

  /**
   * Throws NullPointerException when provideStep2ViewModel returns null, so the view model never
   * reaches an injection site as null.
   */
  public static CountryPickerViewModel provideAddressBookViewModel(RegisterDependencies instance,
      AddressBookViewModelImpl first, StateSelector second) {
    return Preconditions.checkNotNullFromProvides(instance.provideStep2ViewModel(first, second));
  }

  @Override
  public CountryPickerViewModel get() {
    // Java evaluates arguments left to right, so firstProvider is called before secondProvider.
    // The two providers have different types, so passing them in the wrong order would not
    // compile.
    return provideAddressBookViewModel(module, firstProvider.get(), secondProvider.get());
  }
}
