/*
 * Builds a CountrySwitcherAdapterFactory for Dagger and gives it the RxJava
 * Observer<CountryConfig> from the stored provider. The adapter factory is handed the receiving
 * side of a country stream, not an Observable.
 */
package com.obvador.app.platform.presentation.countrySwitcher.factory;

import com.obvador.app.platform.domain.models.CountryConfig;

import dagger.internal.Factory;

import io.reactivex.Observer;

import javax.inject.Provider;

public final class CountrySwitcherFactory implements Factory<CountrySwitcherAdapterFactory> {
  private final Provider<Observer<CountryConfig>> countryStreamProvider;

  public CountrySwitcherFactory(Provider<Observer<CountryConfig>> countryStreamProvider) {
    this.countryStreamProvider = countryStreamProvider;
  }

  @Override
  public CountrySwitcherAdapterFactory get() {
    // The provider is resolved on each call, so this factory does not cache the Observer.
    return newInstance(countryStreamProvider.get());
  }

  public static CountrySwitcherFactory create(Provider<Observer<CountryConfig>> countryStreamProvider) {
    return new CountrySwitcherFactory(countryStreamProvider);
  }

  public static CountrySwitcherAdapterFactory newInstance(Observer<CountryConfig> countryStream) {
    return new CountrySwitcherAdapterFactory(countryStream);
  }
}
