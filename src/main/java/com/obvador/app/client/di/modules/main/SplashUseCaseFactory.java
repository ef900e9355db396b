/*
 * Turns a CountryConfigSetUpUseCase into a GetCountryConfigsUseCase through
 * SplashActivityModule.provideConfigureCountryUseCase. Its input type is what
 * CountryConfigSetUpUseCaseFactory in this package produces, and its output type is consumed by
 * SplashEventInteractorFactory, which places it in the middle of that splash chain. Each get()
 * reads the provider again and null-checks the module's result.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.domain.interactor.splash.CountryConfigSetUpUseCase;
import com.obvador.app.platform.domain.interactor.splash.GetCountryConfigsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashUseCaseFactory implements Factory<GetCountryConfigsUseCase> {
    private final SplashActivityModule module;

    /**
     * Yields the CountryConfigSetUpUseCase that is handed unchanged to the module, and it is not
     * read until get() runs.
     */
    private final javax.inject.Provider<CountryConfigSetUpUseCase> sessionProvider;

    public SplashUseCaseFactory(SplashActivityModule module,javax.inject.Provider<CountryConfigSetUpUseCase> sessionProvider) {
        this.module=module;
        this.sessionProvider=sessionProvider;
    }

    public static SplashUseCaseFactory create(SplashActivityModule module,
                                                     javax.inject.Provider<CountryConfigSetUpUseCase> sessionProvider) {
        return new SplashUseCaseFactory(module,sessionProvider);
    }

    public static GetCountryConfigsUseCase proxyProvideSplashUseCase(SplashActivityModule instance,CountryConfigSetUpUseCase countryConfigSetUpUseCase) {
        return Preconditions.checkNotNullFromProvides(instance.provideConfigureCountryUseCase(countryConfigSetUpUseCase));
    }

    @Override
    public GetCountryConfigsUseCase get() {
        return proxyProvideSplashUseCase(module,sessionProvider.get());
    }
}
