/*
 * Assembles the splash screen's SplashViewModelContract. get resolves a connection-status
 * provider, a content analytics tracker, a splash state source and a DeepLinkViewModel from four
 * providers, and passes them with the splash module to the static provideSplashViewModel. That
 * method forwards all four to the module's provideSplashViewModel and null-checks its result. The
 * providers are fixed at construction and consulted again on every get.
 */
package com.obvador.app.client.di.modules.main;

import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker;
import com.obvador.app.platform.domain.interactor.connection.ConnectionStatusProvider;
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSource;
import com.obvador.app.platform.presentation.splash.viewModel.SplashViewModelContract;
import com.obvador.platform.view.content.links.viewmodel.DeepLinkViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for SplashViewModelContract that gathers four dependencies from separate providers and
 * hands them to SplashActivityModule.
 */
public final class SplashViewModelFactory implements Factory<SplashViewModelContract> {
    private final SplashActivityModule module;

    /**
     * Each provider field is stored unresolved, so constructing the factory requests none of the
     * four dependencies.
     */
    private final Provider<ConnectionStatusProvider> connectionStatusProvider;

    private final Provider<ContentAnalyticsTracker> contentAnalyticsTracker;

    private final Provider<SplashStateSource> stateSourceProvider;

    private final Provider<DeepLinkViewModel> linksViewModelProvider;

    public SplashViewModelFactory(SplashActivityModule module,
                                  Provider<ConnectionStatusProvider> connectionStatusProvider,
                                  Provider<ContentAnalyticsTracker> contentAnalyticsTracker,
                                  Provider<SplashStateSource> stateSourceProvider,
                                  Provider<DeepLinkViewModel> linksViewModelProvider) {
        this.module = module;
        this.connectionStatusProvider = connectionStatusProvider;
        this.contentAnalyticsTracker = contentAnalyticsTracker;
        this.stateSourceProvider = stateSourceProvider;
        this.linksViewModelProvider = linksViewModelProvider;
    }

    public static SplashViewModelFactory create(SplashActivityModule module,
                                                Provider<ConnectionStatusProvider> connectionStatusProvider,
                                                Provider<ContentAnalyticsTracker> contentAnalyticsTracker,
                                                Provider<SplashStateSource> stateSourceProvider,
                                                Provider<DeepLinkViewModel> linksViewModelProvider) {
        return new SplashViewModelFactory(module, connectionStatusProvider, contentAnalyticsTracker, stateSourceProvider, linksViewModelProvider);
    }

    /**
     * Parameters follow the same order as the constructor and the module method: connection
     * status, analytics tracker, state source, then links view model.
     */
    public static SplashViewModelContract provideSplashViewModel(SplashActivityModule module,
                                                                 ConnectionStatusProvider connectionStatusProvider,
                                                                 ContentAnalyticsTracker contentAnalyticsTracker,
                                                                 SplashStateSource stateSource,
                                                                 DeepLinkViewModel linksViewModel) {
        // A null from the module raises a NullPointerException, so callers never receive a null
        // contract.
        return Preconditions.checkNotNullFromProvides(module.provideSplashViewModel(connectionStatusProvider, contentAnalyticsTracker, stateSource, linksViewModel));
    }

    @Override
    public SplashViewModelContract get() {
        // Java evaluates these arguments left to right, so the providers are queried in that
        // order: connection status, analytics, state source, then the links view model. If one
        // throws, the later ones are not queried.
        return provideSplashViewModel(module, connectionStatusProvider.get(), contentAnalyticsTracker.get(), stateSourceProvider.get(), linksViewModelProvider.get());
    }
}
