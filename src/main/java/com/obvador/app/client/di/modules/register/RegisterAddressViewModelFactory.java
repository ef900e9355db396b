/*
 * Binds AddressFormState to the result of RegisterDependencies.provideAddressViewModel applied to
 * an AddressFormViewModel from viewModelProvider. get() takes the view model, and then the static
 * helper calls the module and null-checks the result. The factory keeps only the module and the
 * provider, so every request is answered afresh.
 */
package com.obvador.app.client.di.modules.register;

import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterAddressViewModelFactory implements Factory<AddressFormState> {
  private final RegisterDependencies module;

  private final Provider<AddressFormViewModel> viewModelProvider;

  public RegisterAddressViewModelFactory(RegisterDependencies module,
      Provider<AddressFormViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static RegisterAddressViewModelFactory create(RegisterDependencies module,
      Provider<AddressFormViewModel> viewModelProvider) {
    return new RegisterAddressViewModelFactory(module, viewModelProvider);
  }

  /**
   * Callable without a factory instance; a null from provideAddressViewModel throws
   * NullPointerException.
   */
  public static AddressFormState provideAddressViewModel(RegisterDependencies instance,
      AddressFormViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressViewModel(viewModel));
  }

  @Override
  public AddressFormState get() {
    return provideAddressViewModel(module, viewModelProvider.get());
  }
}
