/*
 * Builds a SplashStateSourceImpl from a SplashDestinationUseCase and a DialogMessageFactory. Both
 * Providers are stored at construction and read only inside get, which forwards them to
 * newInstance, so every get returns a new state source. create takes providers and newInstance
 * takes resolved values; both are static entry points.
 */
package com.obvador.app.platform.presentation.splash.viewModel;

import com.obvador.app.platform.domain.interactor.splash.SplashDestinationUseCase;
import com.obvador.app.platform.presentation.system.DialogMessageFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory<SplashStateSourceImpl> {
    private final Provider<SplashDestinationUseCase> interactorProvider;
    private final Provider<DialogMessageFactory> systemProvider;

    public SplashViewModelFactory(Provider<SplashDestinationUseCase> interactorProvider, Provider<DialogMessageFactory> systemProvider) {
        this.interactorProvider = interactorProvider;
        this.systemProvider = systemProvider;
    }

    @Override
    public SplashStateSourceImpl get() {
        return newInstance(interactorProvider.get(), systemProvider.get());
    }

    public static SplashViewModelFactory create(Provider<SplashDestinationUseCase> interactorProvider, Provider<DialogMessageFactory> systemProvider) {
        return new SplashViewModelFactory(interactorProvider, systemProvider);
    }

    /**
     * The DialogMessageFactory fills the second constructor slot, named systemHelper, after the
     * use case.
     */
    public static SplashStateSourceImpl newInstance(SplashDestinationUseCase interactor, DialogMessageFactory systemHelper) {
        return new SplashStateSourceImpl(interactor, systemHelper);
    }
}
