/*
 * Builds CountrySwitcherViewModelImpl for Dagger from six providers: a CountryItemViewModel, the
 * country config repository, the country switch interactor, the Navigator, the content analytics
 * tracker and an Observable of CountryConfig. get() resolves every provider on each call, in that
 * order, and passes the values to newInstance, the only call to the view model's constructor here.
 * The Observable comes last here, but first in the change-country factory. Argument order must
 * therefore be checked against each constructor rather than copied between factories.
 */
package com.obvador.app.platform.presentation.countrySwitcher.viewModel;

import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker;
import com.obvador.app.platform.domain.interactor.countrySwitcher.CountrySwitchInteractor;
import com.obvador.app.platform.domain.models.CountryConfig;
import com.obvador.app.platform.domain.repository.CountryConfigRepository;
import com.obvador.app.platform.navigation.Navigator;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class CountrySwitcherViewModelFactory implements Factory<CountrySwitcherViewModelImpl> {
  /**
   * Supplies the CountryItemViewModel that is passed first to the view model under the name
   * presenter.
   */
  private final Provider<CountryItemViewModel> presenterProvider;

  private final Provider<CountryConfigRepository> repositoryProvider;

  private final Provider<CountrySwitchInteractor> interactorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ContentAnalyticsTracker> analyticsProvider;

  private final Provider<Observable<CountryConfig>> countryStreamProvider;

  public CountrySwitcherViewModelFactory(Provider<CountryItemViewModel> presenterProvider,
      Provider<CountryConfigRepository> repositoryProvider,
      Provider<CountrySwitchInteractor> interactorProvider, Provider<Navigator> navigatorProvider,
      Provider<ContentAnalyticsTracker> analyticsProvider,
      Provider<Observable<CountryConfig>> countryStreamProvider) {
    // Providers are stored unresolved. Resolving them here would tie every view model from this
    // factory to one set of dependencies.
    this.presenterProvider = presenterProvider;
    this.repositoryProvider = repositoryProvider;
    this.interactorProvider = interactorProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.countryStreamProvider = countryStreamProvider;
  }

  @Override
  public CountrySwitcherViewModelImpl get() {
    return newInstance(
        presenterProvider.get(),
        repositoryProvider.get(),
        interactorProvider.get(),
        navigatorProvider.get(),
        analyticsProvider.get(),
        countryStreamProvider.get());
  }

  public static CountrySwitcherViewModelFactory create(
      Provider<CountryItemViewModel> presenterProvider,
      Provider<CountryConfigRepository> repositoryProvider,
      Provider<CountrySwitchInteractor> interactorProvider,
      Provider<Navigator> navigatorProvider, Provider<ContentAnalyticsTracker> analyticsProvider,
      Provider<Observable<CountryConfig>> countryStreamProvider) {
    return new CountrySwitcherViewModelFactory(presenterProvider, repositoryProvider, interactorProvider, navigatorProvider, analyticsProvider, countryStreamProvider);
  }

  /**
   * Builds the view model from values a caller already holds, without touching providers.
   */
  public static CountrySwitcherViewModelImpl newInstance(CountryItemViewModel presenter,
      CountryConfigRepository repository, CountrySwitchInteractor interactor, Navigator navigator,
      ContentAnalyticsTracker analytics, Observable<CountryConfig> countryStream) {
    return new CountrySwitcherViewModelImpl(presenter, repository, interactor, navigator, analytics, countryStream);
  }
}
