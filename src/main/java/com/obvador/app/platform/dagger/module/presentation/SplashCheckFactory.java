/*
 * Yields GetCountryConfigsUseCase by giving SplashModule.provideConfigureCountryUseCase the
 * CountryConfigSetUpUseCase from its provider. SplashModule also backs SplashInteractorFactory,
 * which needs no provider.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.interactor.splash.CountryConfigSetUpUseCase;
import com.obvador.app.platform.domain.interactor.splash.GetCountryConfigsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashCheckFactory implements Factory<GetCountryConfigsUseCase> {
    private final SplashModule module;

    private final Provider<CountryConfigSetUpUseCase> provider;

    public SplashCheckFactory(SplashModule module,
        Provider<CountryConfigSetUpUseCase> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SplashCheckFactory create(SplashModule module,
        Provider<CountryConfigSetUpUseCase> provider) {
        return new SplashCheckFactory(module, provider);
    }

    public static GetCountryConfigsUseCase provideSplashCheck(SplashModule module,
        CountryConfigSetUpUseCase useCase) {
        // A null use case from the module surfaces as a NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(module.provideConfigureCountryUseCase(useCase));
    }

    @Override
    public GetCountryConfigsUseCase get() {
        // The input use case is fetched from the provider on every get.
        return provideSplashCheck(module, provider.get());
    }
}
