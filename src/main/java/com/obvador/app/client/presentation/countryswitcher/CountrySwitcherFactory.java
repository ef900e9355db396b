/*
 * Builds CountrySwitcherViewModel instances for Dagger from five providers: a
 * CountryItemViewModel, a country config repository, a country change use case, a content
 * analytics tracker and an RxJava Observable of CountryConfig. Construction only stores the
 * providers; get() resolves each once and passes them by position through newInstance() to the
 * view model constructor.
 */
package com.obvador.app.client.presentation.countryswitcher;

import com.obvador.app.client.domain.CountryChangeUseCase;
import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker;
import com.obvador.app.platform.domain.models.CountryConfig;
import com.obvador.app.platform.domain.repository.CountryConfigRepository;
import com.obvador.app.platform.presentation.countrySwitcher.viewModel.CountryItemViewModel;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class CountrySwitcherFactory implements dagger.internal.Factory<CountrySwitcherViewModel> {
    private final Provider<CountryItemViewModel> countrySwitcherViewModel;

    private final Provider<CountryConfigRepository> countryRepository;

    /**
     * Holds the CountryChangeUseCase provider, which fills the third argument.
     */
    private final Provider<CountryChangeUseCase> countryWarehouse;

    private final Provider<ContentAnalyticsTracker> analytics;

    /**
     * The provider yields the Observable itself rather than a CountryConfig value; this factory
     * never subscribes to it.
     */
    private final Provider<Observable<CountryConfig>> countryConfigObservable;

    /**
     * Stores the five providers without resolving them.
     */
    public CountrySwitcherFactory(Provider<CountryItemViewModel> provider, Provider<CountryConfigRepository> provider2, Provider<CountryChangeUseCase> provider3, Provider<ContentAnalyticsTracker> provider4, Provider<Observable<CountryConfig>> provider5) {
        this.countrySwitcherViewModel = provider;
        this.countryRepository = provider2;
        this.countryWarehouse = provider3;
        this.analytics = provider4;
        this.countryConfigObservable = provider5;
    }

    public static CountrySwitcherFactory create(Provider<CountryItemViewModel> provider, Provider<CountryConfigRepository> provider2, Provider<CountryChangeUseCase> provider3, Provider<ContentAnalyticsTracker> provider4, Provider<Observable<CountryConfig>> provider5) {
        return new CountrySwitcherFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Callers holding ready objects can use this directly; the order matches the
     * CountrySwitcherViewModel constructor.
     */
    public static CountrySwitcherViewModel newInstance(CountryItemViewModel countryItemViewModel, CountryConfigRepository countryConfigRepository, CountryChangeUseCase countryChangeUseCase, ContentAnalyticsTracker contentAnalyticsTracker, Observable<CountryConfig> countryConfigObservable) {
        return new CountrySwitcherViewModel(countryItemViewModel, countryConfigRepository, countryChangeUseCase, contentAnalyticsTracker, countryConfigObservable);
    }

    @Override // javax.inject.Provider
    public CountrySwitcherViewModel get() {
        // Each call resolves all five providers and returns a new view model.
        return newInstance(this.countrySwitcherViewModel.get(), this.countryRepository.get(), this.countryWarehouse.get(), this.analytics.get(), this.countryConfigObservable.get());
    }
}
