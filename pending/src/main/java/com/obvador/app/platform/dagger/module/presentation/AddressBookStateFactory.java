/*
 * Supplies a StateSelector to Dagger by handing a StateSelectorViewModel from the injected
 * provider to AddAddressModule's bindAddressListViewModel. get() fetches the view model on every
 * call and goes through the static proxy, which rejects a null result. The module is therefore
 * asked again each time.
 */
package com.obvador.app.platform.dagger.module.presentation;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelector;
import com.obvador.app.platform.presentation.addressBook.viewModel.StateSelectorViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressBookStateFactory implements Factory<StateSelector> {
  private final AddAddressModule module;

  private final Provider<StateSelectorViewModel> addressBookInputProvider;

  public AddressBookStateFactory(AddAddressModule module,
      Provider<StateSelectorViewModel> addressBookInputProvider) {

    this.module = module;

    this.addressBookInputProvider = addressBookInputProvider;

  }

  @Override
  public StateSelector get() {
    return proxyProvideAddressBookState(module, addressBookInputProvider.get());
  }

  public static AddressBookStateFactory create(AddAddressModule module,
      Provider<StateSelectorViewModel> addressBookInputProvider) {
    return new AddressBookStateFactory(module, addressBookInputProvider);
  }

  public static StateSelector proxyProvideAddressBookState(AddAddressModule instance,
      StateSelectorViewModel addressBookInput) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // StateSelector never reaches the consumer.
    return checkNotNullFromProvides(instance.bindAddressListViewModel(addressBookInput));
  }
}
