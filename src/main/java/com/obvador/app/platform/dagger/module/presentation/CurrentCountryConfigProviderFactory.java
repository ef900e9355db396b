package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for CurrentCountryConfigProvider, with PresentationModule2 as its only
 * dependency.
 */
public final class CurrentCountryConfigProviderFactory implements Factory<CurrentCountryConfigProvider> {
    private final PresentationModule2 module;

    public CurrentCountryConfigProviderFactory(PresentationModule2 presentationModule2) {
        module = presentationModule2;
    }

    public static CurrentCountryConfigProviderFactory create(PresentationModule2 presentationModule2) {
        return new CurrentCountryConfigProviderFactory(presentationModule2);
    }

    /**
     * The provider comes from the module's provideCountryConfigInteractor and is passed through
     * Preconditions.e.
     */
    public static CurrentCountryConfigProvider provideCurrentCountryConfigProvider(PresentationModule2 presentationModule2) {
        return Preconditions.checkNotNullFromProvides(presentationModule2.provideCountryConfigInteractor());
    }

    @Override
    public CurrentCountryConfigProvider get() {
        return provideCurrentCountryConfigProvider(module);
    }
}
