/*
 * Builds a CountryItemViewModelImpl for Dagger and hands it the Observer<CountryConfig> from the
 * one stored provider. Each item view model therefore gets the receiving side of a country stream
 * rather than an Observable.
 */
package com.obvador.app.platform.presentation.countrySwitcher.viewModel;

import com.obvador.app.platform.domain.models.CountryConfig;

import dagger.internal.Factory;

import io.reactivex.Observer;

import javax.inject.Provider;

public final class CountrySwitcherStateFactory implements Factory<CountryItemViewModelImpl> {
  private final Provider<Observer<CountryConfig>> countryStreamProvider;

  public CountrySwitcherStateFactory(Provider<Observer<CountryConfig>> countryStreamProvider) {
    this.countryStreamProvider = countryStreamProvider;
  }

  @Override
  public CountryItemViewModelImpl get() {
    // The provider is asked on every call. Any sharing of the Observer comes from its binding, not
    // from this factory.
    return newInstance(countryStreamProvider.get());
  }

  public static CountrySwitcherStateFactory create(
      Provider<Observer<CountryConfig>> countryStreamProvider) {
    return new CountrySwitcherStateFactory(countryStreamProvider);
  }

  public static CountryItemViewModelImpl newInstance(Observer<CountryConfig> countryStream) {
    return new CountryItemViewModelImpl(countryStream);
  }
}
