/*
 * Provides the StateSelector binding from AddressBookModule. get fetches a StateSelectorViewModel
 * and routes it through bindStateSelector, failing fast on null. The static helper named
 * provideAddressBookViewModel is the only place here that calls bindStateSelector.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookModule_BindStateSelectorFactory implements Factory<StateSelector> {
  private final AddressBookModule module;

  /**
   * Supplies the selector view model on each get call, subject to the scope of its own binding.
   */
  private final Provider<StateSelectorViewModel> provider;

  public AddressBookModule_BindStateSelectorFactory(AddressBookModule module, Provider<StateSelectorViewModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AddressBookModule_BindStateSelectorFactory create(AddressBookModule module,
      Provider<StateSelectorViewModel> provider) {
    return new AddressBookModule_BindStateSelectorFactory(module, provider);
  }

  public static StateSelector provideAddressBookViewModel(AddressBookModule module, StateSelectorViewModel selectorViewModel) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.bindStateSelector(selectorViewModel));
  }

  @Override
  public StateSelector get() {
    return provideAddressBookViewModel(module, provider.get());
  }
}
