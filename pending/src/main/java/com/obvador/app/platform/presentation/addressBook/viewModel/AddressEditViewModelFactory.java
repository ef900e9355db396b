/*
 * Creates AddressEditViewModel instances for editing one existing address. It holds eleven
 * providers, one per constructor argument. Each get reads every provider once and hands the
 * results to newInstance in constructor order, so every call gives a new view model bound to
 * whatever Address the address provider returns. That Address seeds the form in start, is combined
 * with the form's values before a save, and is the target of delete.
 */
package com.obvador.app.platform.presentation.addressBook.viewModel;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.format.AddressFormatter;
import com.obvador.app.platform.domain.format.PhoneFormatter;
import com.obvador.app.platform.domain.repository.AddressBookRepository;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapper;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator;
import com.obvador.app.platform.util.Formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class for AddressEditViewModel
 */

public final class AddressEditViewModelFactory implements Factory<AddressEditViewModel> {  private final Provider<AddressFormState> viewModelProvider;
  /**
   * The Address read here stays fixed for the view model's life: start copies its fields into the
   * form, submit passes it with the form to the mapper before saving, and delete removes it.
   */
  private final Provider<Address> addressProvider;
  private final Provider<AddressBookRepository> repositoryProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<AddressUpdateMapper> mapperProvider;
  private final Provider<AddressValidator> validatorProvider;
  private final Provider<MyAccountAnalytics> analyticsProvider;
  /**
   * Supplies the PhoneFormatter whose unformat turns the address's phone value into the text
   * placed in the form's city field.
   */
  private final Provider<PhoneFormatter> cityFormatterProvider;
  /**
   * Supplies the AddressFormatter whose unformat converts the stored post code before start places
   * it in the form's postal-code field.
   */
  private final Provider<AddressFormatter> postalFormatterProvider;
  private final Provider<Formatter> stringProvider;
  /**
   * The action name is tracked only after a successful save; a successful delete tracks the fixed
   * action remove instead.
   */
  private final Provider<String> actionNameProvider;

  public AddressEditViewModelFactory(Provider<AddressFormState> viewModelProvider,
      Provider<Address> addressProvider, Provider<AddressBookRepository> repositoryProvider,
      Provider<Navigator> navigatorProvider, Provider<AddressUpdateMapper> mapperProvider,
      Provider<AddressValidator> validatorProvider,
      Provider<MyAccountAnalytics> analyticsProvider,
      Provider<PhoneFormatter> cityFormatterProvider,
      Provider<AddressFormatter> postalFormatterProvider, Provider<Formatter> stringProvider,
      Provider<String> actionNameProvider) {
      this.viewModelProvider = viewModelProvider;
      this.addressProvider = addressProvider;
      this.repositoryProvider = repositoryProvider;
      this.navigatorProvider = navigatorProvider;
      this.mapperProvider = mapperProvider;
      this.validatorProvider = validatorProvider;
      this.analyticsProvider = analyticsProvider;
      this.cityFormatterProvider = cityFormatterProvider;
      this.postalFormatterProvider = postalFormatterProvider;
      this.stringProvider = stringProvider;
      this.actionNameProvider = actionNameProvider;
  }

  public static AddressEditViewModelFactory create(
      Provider<AddressFormState> viewModelProvider, Provider<Address> addressProvider,
      Provider<AddressBookRepository> repositoryProvider,
      Provider<Navigator> navigatorProvider, Provider<AddressUpdateMapper> mapperProvider,
      Provider<AddressValidator> validatorProvider,
      Provider<MyAccountAnalytics> analyticsProvider,
      Provider<PhoneFormatter> cityFormatterProvider,
      Provider<AddressFormatter> postalFormatterProvider, Provider<Formatter> stringProvider,
      Provider<String> actionNameProvider) {
      return new AddressEditViewModelFactory(viewModelProvider, addressProvider, repositoryProvider, navigatorProvider, mapperProvider, validatorProvider, analyticsProvider, cityFormatterProvider, postalFormatterProvider, stringProvider, actionNameProvider);
  }

  public static AddressEditViewModel newInstance(AddressFormState form, Address address,
      AddressBookRepository repository, Navigator navigator, AddressUpdateMapper mapper,
      AddressValidator validator, MyAccountAnalytics analytics,
      PhoneFormatter cityFormatter, AddressFormatter postalFormatter, Formatter stringProvider,
      String actionName) {
      // Calls the constructor directly, so callers that already hold ready values can build a view
      // model without any providers.
      return new AddressEditViewModel(form, address, repository, navigator, mapper, validator, analytics, cityFormatter, postalFormatter, stringProvider, actionName);
  }

  @Override
  public AddressEditViewModel get() {
      // Providers are read in parameter order each time get runs, and the factory keeps no
      // instance between calls.
      return newInstance(viewModelProvider.get(), addressProvider.get(), repositoryProvider.get(), navigatorProvider.get(), mapperProvider.get(), validatorProvider.get(), analyticsProvider.get(), cityFormatterProvider.get(), postalFormatterProvider.get(), stringProvider.get(), actionNameProvider.get());
  }
}
