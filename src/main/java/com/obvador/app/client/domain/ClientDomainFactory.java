/*
 * Builds a CountryChangeUseCase for Dagger from four providers: a LogoutUseCase, a
 * ProcessCountryConfigChangeUseCase, a CurrentCountryConfigProvider and a SearchRepository. get
 * pulls one value from each provider in that order and passes them to newInstance, which calls the
 * use case constructor. create and the public constructor only store the providers. Nothing is
 * cached here, so every get call yields a fresh CountryChangeUseCase, though the dependencies it
 * receives may be shared if their providers are scoped.
 */
package com.obvador.app.client.domain;

import com.obvador.app.platform.domain.interactor.countrySwitcher.ProcessCountryConfigChangeUseCase;
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider;
import com.obvador.app.platform.domain.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientDomainFactory implements Factory<CountryChangeUseCase> {
    /**
     * Supplies the LogoutUseCase that becomes the first CountryChangeUseCase constructor argument;
     * the field's name does not reflect that type.
     */
    private final Provider<LogoutUseCase> viewModelProvider;
    private final Provider<ProcessCountryConfigChangeUseCase> countrySwitcherProvider;
    private final Provider<CurrentCountryConfigProvider> countryConfigProvider;
    private final Provider<SearchRepository> repositoryProvider;

    public ClientDomainFactory(Provider<LogoutUseCase> viewModelProvider,
                               Provider<ProcessCountryConfigChangeUseCase> countrySwitcherProvider,
                               Provider<CurrentCountryConfigProvider> countryConfigProvider,
                               Provider<SearchRepository> repositoryProvider) {
        this.viewModelProvider = viewModelProvider;
        this.countrySwitcherProvider = countrySwitcherProvider;
        this.countryConfigProvider = countryConfigProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static ClientDomainFactory create(Provider<LogoutUseCase> viewModelProvider,
                                             Provider<ProcessCountryConfigChangeUseCase> countrySwitcherProvider,
                                             Provider<CurrentCountryConfigProvider> countryConfigProvider,
                                             Provider<SearchRepository> repositoryProvider) {
        return new ClientDomainFactory(viewModelProvider, countrySwitcherProvider, countryConfigProvider, repositoryProvider);
    }

    /**
     * Lets callers that already hold the four dependencies build the use case without providers.
     * The argument order follows the CountryChangeUseCase constructor.
     */
    public static CountryChangeUseCase newInstance(LogoutUseCase logoutUseCase,
                                                   ProcessCountryConfigChangeUseCase countrySwitcher,
                                                   CurrentCountryConfigProvider countryConfigProvider,
                                                   SearchRepository searchRepository) {
        return new CountryChangeUseCase(logoutUseCase, countrySwitcher, countryConfigProvider, searchRepository);
    }

    @Override
    public CountryChangeUseCase get() {
        return newInstance(viewModelProvider.get(), countrySwitcherProvider.get(), countryConfigProvider.get(), repositoryProvider.get());
    }
}
