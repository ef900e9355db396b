/*
 * Supplies AddressBookViewModelImpl objects built from a ChoiceDialogHost and a
 * CountriesRepository. create wraps the two providers in a factory. Each get reads both providers
 * once and hands the values to newInstance, which calls the constructor with the host first and
 * the repository second.
 */
package com.obvador.app.platform.presentation.addressBook.viewModel;

import com.obvador.app.platform.domain.repository.CountriesRepository;
import com.obvador.app.platform.util.ChoiceDialogHost;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class for AddressBookViewModelImpl
 */

public final class StateLookupViewModelFactory implements Factory<AddressBookViewModelImpl> {  private final Provider<ChoiceDialogHost> dialogManagerProvider;
  private final Provider<CountriesRepository> repositoryProvider;

  public StateLookupViewModelFactory(Provider<ChoiceDialogHost> dialogManagerProvider,
      Provider<CountriesRepository> repositoryProvider) {
      this.dialogManagerProvider = dialogManagerProvider;
      this.repositoryProvider = repositoryProvider;
  }

  public static StateLookupViewModelFactory create(
      Provider<ChoiceDialogHost> dialogManagerProvider,
      Provider<CountriesRepository> repositoryProvider) {
      return new StateLookupViewModelFactory(dialogManagerProvider, repositoryProvider);
  }

  public static AddressBookViewModelImpl newInstance(ChoiceDialogHost dialogManager,
      CountriesRepository repository) {
      // Lets callers that already hold both values build the object without going through
      // providers.
      return new AddressBookViewModelImpl(dialogManager, repository);
  }

  @Override
  public AddressBookViewModelImpl get() {
      return newInstance(dialogManagerProvider.get(), repositoryProvider.get());
  }
}
