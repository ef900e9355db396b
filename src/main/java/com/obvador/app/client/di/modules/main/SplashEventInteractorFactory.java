/*
 * Assembles a CountrySelectionUseCase by passing two dependencies, a MightyBotSetUpUseCase and a
 * GetCountryConfigsUseCase, to SplashActivityModule.provideInitialSetUpUseCase. Both come from
 * providers that are read only inside get(), so building the factory resolves nothing.
 * SplashUseCaseFactory in this package yields the GetCountryConfigsUseCase type consumed here, and
 * a null result from the module throws rather than being returned.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.domain.interactor.splash.CountrySelectionUseCase;
import com.obvador.app.platform.domain.interactor.splash.GetCountryConfigsUseCase;
import com.obvador.app.platform.domain.interactor.splash.MightyBotSetUpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashEventInteractorFactory implements Factory<CountrySelectionUseCase> {
    private final SplashActivityModule module;

    /**
     * Supplies the first argument of provideInitialSetUpUseCase. The two providers have different
     * types, so the compiler keeps them from being swapped in the module call.
     */
    private final javax.inject.Provider<MightyBotSetUpUseCase> delegateProvider;

    private final javax.inject.Provider<GetCountryConfigsUseCase> useCaseProvider;
    public SplashEventInteractorFactory(SplashActivityModule module,
                                        javax.inject.Provider<MightyBotSetUpUseCase> delegateProvider,
                                        javax.inject.Provider<GetCountryConfigsUseCase> useCaseProvider) {
        this.module=module;
        this.delegateProvider=delegateProvider;
        this.useCaseProvider=useCaseProvider;
    }

    public static SplashEventInteractorFactory create(SplashActivityModule module,
            javax.inject.Provider<MightyBotSetUpUseCase> delegateProvider,
            javax.inject.Provider<GetCountryConfigsUseCase> useCaseProvider) {
        return new SplashEventInteractorFactory(module,delegateProvider,useCaseProvider);
    }

    public static CountrySelectionUseCase proxyProvideSplashEventInteractor(SplashActivityModule
                                                                            instance,MightyBotSetUpUseCase mightyBotSetUpUseCase,GetCountryConfigsUseCase getCountryConfigsUseCase) {
        return Preconditions.checkNotNullFromProvides(instance
                        .provideInitialSetUpUseCase(mightyBotSetUpUseCase,getCountryConfigsUseCase));
    }

    @Override
    public CountrySelectionUseCase get() {
        // Java evaluates arguments left to right, so delegateProvider is queried before
        // useCaseProvider, and an exception from the first means the second and the module are
        // never reached.
        return  proxyProvideSplashEventInteractor(module,delegateProvider.get(),useCaseProvider.get());
    }
}
