/*
 * Builds AddressFormViewModel instances from four providers: a state selector, a country picker, a
 * postal-code formatter and a city formatter. Each get call reads every provider once and passes
 * the values to newInstance in the constructor's order, so every call yields a fresh form holding
 * whatever objects the providers return.
 */
package com.obvador.app.platform.presentation.addressBook.viewModel;

import com.obvador.app.platform.domain.format.AddressFormatter;
import com.obvador.app.platform.domain.format.PhoneFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class for AddressFormViewModel
 */

public final class AddressFormViewModelFactory implements Factory<AddressFormViewModel> {  private final Provider<StateSelector> streetSelectorProvider;
  private final Provider<CountryPickerViewModel> presenterProvider;
  private final Provider<AddressFormatter> postalFormatterProvider;
  private final Provider<PhoneFormatter> cityFormatterProvider;

  public AddressFormViewModelFactory(Provider<StateSelector> streetSelectorProvider,
      Provider<CountryPickerViewModel> presenterProvider,
      Provider<AddressFormatter> postalFormatterProvider,
      Provider<PhoneFormatter> cityFormatterProvider) {
      // The field named streetSelectorProvider supplies the StateSelector that the form starts,
      // stops and exposes through getStateSelector.
      this.streetSelectorProvider = streetSelectorProvider;
      this.presenterProvider = presenterProvider;
      this.postalFormatterProvider = postalFormatterProvider;
      this.cityFormatterProvider = cityFormatterProvider;
  }

  public static AddressFormViewModelFactory create(
      Provider<StateSelector> streetSelectorProvider,
      Provider<CountryPickerViewModel> presenterProvider,
      Provider<AddressFormatter> postalFormatterProvider,
      Provider<PhoneFormatter> cityFormatterProvider) {
      return new AddressFormViewModelFactory(streetSelectorProvider, presenterProvider, postalFormatterProvider, cityFormatterProvider);
  }

  public static AddressFormViewModel newInstance(StateSelector stateSelector,
      CountryPickerViewModel presenter, AddressFormatter postalFormatter,
      PhoneFormatter cityFormatter) {
      return new AddressFormViewModel(stateSelector, presenter, postalFormatter, cityFormatter);
  }

  @Override
  public AddressFormViewModel get() {
      // The form's start later starts the selector and presenter obtained here, and its stop stops
      // them, so these objects follow the form's lifecycle.
      return newInstance(streetSelectorProvider.get(), presenterProvider.get(), postalFormatterProvider.get(), cityFormatterProvider.get());
  }
}
