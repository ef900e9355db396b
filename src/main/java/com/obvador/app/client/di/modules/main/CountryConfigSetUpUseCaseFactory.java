/*
 * Produces a CountryConfigSetUpUseCase by feeding a MightyBotSetUpUseCase from its provider into
 * SplashActivityModule.provideInitialSetUpWithNewCountryUseCase. The static helper holds the null
 * check, so direct callers and get() fail the same way when the module returns null.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.domain.interactor.splash.CountryConfigSetUpUseCase;
import com.obvador.app.platform.domain.interactor.splash.MightyBotSetUpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryConfigSetUpUseCaseFactory implements Factory<CountryConfigSetUpUseCase> {
    private final SplashActivityModule module;

    /**
     * Read lazily: nothing is taken from this provider until get() runs, and each get() takes a
     * value again.
     */
    private final javax.inject.Provider<MightyBotSetUpUseCase> provider;
    public CountryConfigSetUpUseCaseFactory(SplashActivityModule module,javax.inject.Provider<MightyBotSetUpUseCase>provider) {
        this.module=module;
        this.provider=provider;
    }

    public static CountryConfigSetUpUseCaseFactory create(SplashActivityModule module,
                                                      javax.inject.Provider<MightyBotSetUpUseCase> provider){
        return new CountryConfigSetUpUseCaseFactory(module,provider);
    }

    public static CountryConfigSetUpUseCase proxyProvideCountryConfigSetUpUseCase(SplashActivityModule instance,
                                                                                  MightyBotSetUpUseCase mightyBotSetUpUseCase) {
        return Preconditions.checkNotNullFromProvides(instance.provideInitialSetUpWithNewCountryUseCase(mightyBotSetUpUseCase));
    }

    @Override
    public CountryConfigSetUpUseCase get() {
        // The dependency is fetched first and then handed to the module, and SplashUseCaseFactory
        // in this package takes the resulting type as its input.
        return proxyProvideCountryConfigSetUpUseCase(module,provider.get());
    }
}
