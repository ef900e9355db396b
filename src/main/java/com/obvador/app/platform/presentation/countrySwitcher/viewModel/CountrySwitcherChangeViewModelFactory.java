/*
 * Builds CountrySelectionViewModel for Dagger from five providers: an RxJava Observable of
 * CountryConfig values, the country config repository, the config-change use case, the Navigator
 * and the content analytics tracker. The constructor only stores the providers. get() resolves all
 * five on each call, in that order, and passes them to newInstance, the single place that calls
 * the view model's constructor. Changing that constructor means updating the constructor, create,
 * get and newInstance together, with one argument order throughout.
 */
package com.obvador.app.platform.presentation.countrySwitcher.viewModel;

import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker;
import com.obvador.app.platform.domain.interactor.countrySwitcher.ProcessCountryConfigChangeUseCase;
import com.obvador.app.platform.domain.models.CountryConfig;
import com.obvador.app.platform.domain.repository.CountryConfigRepository;
import com.obvador.app.platform.navigation.Navigator;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class CountrySwitcherChangeViewModelFactory implements Factory<CountrySelectionViewModel> {
  /**
   * Supplies the observable side of the country stream, which the view model receives as its first
   * argument.
   */
  private final Provider<Observable<CountryConfig>> countryStreamProvider;

  private final Provider<CountryConfigRepository> repositoryProvider;

  private final Provider<ProcessCountryConfigChangeUseCase> interactorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ContentAnalyticsTracker> analyticsProvider;

  public CountrySwitcherChangeViewModelFactory(Provider<Observable<CountryConfig>> countryStreamProvider,
      Provider<CountryConfigRepository> repositoryProvider,
      Provider<ProcessCountryConfigChangeUseCase> interactorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ContentAnalyticsTracker> analyticsProvider) {
    this.countryStreamProvider = countryStreamProvider;
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CountrySelectionViewModel get() {
    // No values are cached, so every view model gets whatever each binding yields when get() runs.
    return newInstance(
        countryStreamProvider.get(),
        repositoryProvider.get(),
        interactorProvider.get(),
        navigatorProvider.get(),
        analyticsProvider.get());
  }

  public static CountrySwitcherChangeViewModelFactory create(
      Provider<Observable<CountryConfig>> countryStreamProvider,
      Provider<CountryConfigRepository> repositoryProvider,
      Provider<ProcessCountryConfigChangeUseCase> interactorProvider,
      Provider<Navigator> navigatorProvider, Provider<ContentAnalyticsTracker> analyticsProvider) {
    return new CountrySwitcherChangeViewModelFactory(countryStreamProvider, repositoryProvider, interactorProvider, navigatorProvider, analyticsProvider);
  }

  /**
   * Takes resolved values so a caller can build the view model without providers.
   */
  public static CountrySelectionViewModel newInstance(Observable<CountryConfig> countryStream,
      CountryConfigRepository repository, ProcessCountryConfigChangeUseCase interactor,
      Navigator navigator, ContentAnalyticsTracker analytics) {
    return new CountrySelectionViewModel(countryStream, repository, interactor, navigator, analytics);
  }
}
