/*
 * Creates AddressBookListViewModel instances for the screen that adds a new address. Eight
 * providers are held. Each get reads every provider once, in the constructor's parameter order,
 * and passes the values to newInstance, so every call yields a new view model. create and the
 * public constructor build the same factory, and newInstance serves callers that already hold the
 * values.
 */
package com.obvador.app.platform.presentation.addressBook.viewModel;

import com.obvador.app.platform.domain.analytics.v2.myAccount.MyAccountAnalytics;
import com.obvador.app.platform.domain.repository.AddressBookRepository;
import com.obvador.app.platform.navigation.Navigator;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapper;
import com.obvador.app.platform.presentation.addressBook.validator.AddressValidator;
import com.obvador.app.platform.util.Formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class for AddressBookListViewModel
 */

public final class AddressBookListViewModelFactory implements Factory<AddressBookListViewModel> {  private final Provider<AddressFormState> viewModelProvider;
  private final Provider<AddressBookRepository> repositoryProvider;
  private final Provider<ViewModelToAddressMapper> mapperProvider;
  private final Provider<AddressValidator> validatorProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<MyAccountAnalytics> analyticsProvider;
  /**
   * Supplies the Formatter that the view model calls stringProvider; its getUserId is sent with
   * the analytics event after each successful save.
   */
  private final Provider<Formatter> stringProviderProvider;
  /**
   * Supplies the analytics action name, which the constructor receives under the addressBookAction
   * name and tracks only after a successful addAddress result.
   */
  private final Provider<String> actionNameProvider;

  public AddressBookListViewModelFactory(Provider<AddressFormState> viewModelProvider,
      Provider<AddressBookRepository> repositoryProvider,
      Provider<ViewModelToAddressMapper> mapperProvider,
      Provider<AddressValidator> validatorProvider, Provider<Navigator> navigatorProvider,
      Provider<MyAccountAnalytics> analyticsProvider,
      Provider<Formatter> stringProviderProvider,
      Provider<String> actionNameProvider) {
      this.viewModelProvider = viewModelProvider;
      this.repositoryProvider = repositoryProvider;
      this.mapperProvider = mapperProvider;
      this.validatorProvider = validatorProvider;
      this.navigatorProvider = navigatorProvider;
      this.analyticsProvider = analyticsProvider;
      this.stringProviderProvider = stringProviderProvider;
      this.actionNameProvider = actionNameProvider;
  }

  public static AddressBookListViewModelFactory create(Provider<AddressFormState> viewModelProvider,
      Provider<AddressBookRepository> repositoryProvider,
      Provider<ViewModelToAddressMapper> mapperProvider,
      Provider<AddressValidator> validatorProvider, Provider<Navigator> navigatorProvider,
      Provider<MyAccountAnalytics> analyticsProvider,
      Provider<Formatter> stringProviderProvider,
      Provider<String> actionNameProvider) {
      return new AddressBookListViewModelFactory(viewModelProvider, repositoryProvider, mapperProvider, validatorProvider, navigatorProvider, analyticsProvider, stringProviderProvider, actionNameProvider);
  }

  /**
   * The parameter named viewModel is the AddressFormState that the list view model validates, maps
   * to an Address, and starts or stops along with itself.
   */
  public static AddressBookListViewModel newInstance(AddressFormState viewModel,
      AddressBookRepository repository, ViewModelToAddressMapper mapper,
      AddressValidator validator, Navigator navigator, MyAccountAnalytics analytics,
      Formatter stringProvider, String actionName) {
      return new AddressBookListViewModel(viewModel, repository, mapper, validator, navigator, analytics, stringProvider, actionName);
  }

  @Override
  public AddressBookListViewModel get() {
      // Nothing is cached: each call builds a new view model, and any sharing of the form or
      // repository depends on what the providers return.
      return newInstance(viewModelProvider.get(), repositoryProvider.get(), mapperProvider.get(), validatorProvider.get(), navigatorProvider.get(), analyticsProvider.get(), stringProviderProvider.get(), actionNameProvider.get());
  }
}
