/*
 * Creates MyAccountViewModelImpl instances for dependency injection: get() takes a PhoneFormatter
 * and a CloudConfigStorage from the stored providers and passes them to newInstance, which calls
 * the constructor.
 */
package com.obvador.app.platform.view.account;

import com.obvador.app.platform.data.storage.CloudConfigStorage;
import com.obvador.app.platform.domain.format.PhoneFormatter;

import javax.inject.Provider;

public final class MyAccountViewModelFactory
    implements dagger.internal.Factory<MyAccountViewModelImpl> {
  private final Provider<PhoneFormatter> formatterProvider;

  private final Provider<CloudConfigStorage> preferencesProvider;

  public MyAccountViewModelFactory(
          Provider<PhoneFormatter> formatterProvider,
          Provider<CloudConfigStorage> preferencesProvider) {

      this.formatterProvider = formatterProvider;

      this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyAccountViewModelImpl get() {
      // Providers are read on every call, and each get() returns a newly constructed view model.
      return newInstance(formatterProvider.get(), preferencesProvider.get());
  }

  public static MyAccountViewModelFactory create(
          Provider<PhoneFormatter> formatterProvider,
          Provider<CloudConfigStorage> preferencesProvider) {

      return new MyAccountViewModelFactory(formatterProvider, preferencesProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static MyAccountViewModelImpl newInstance(PhoneFormatter formatter, CloudConfigStorage preferences) {

      return new MyAccountViewModelImpl(formatter, preferences);
  }
}
