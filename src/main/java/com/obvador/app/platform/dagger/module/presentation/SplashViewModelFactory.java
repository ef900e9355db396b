/*
 * Supplies a SplashViewModelContract assembled from four dependencies: a ConnectionStatusProvider,
 * a ContentAnalyticsTracker, a SplashStateSource and a DeepLinkViewModel. get reads each provider
 * and forwards the four values, in that order, to SplashModule.provideSplashViewModel. The static
 * create helper mirrors the constructor, and proxyProvideSplashViewModel performs the checked
 * module call.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker;
import com.obvador.app.platform.domain.interactor.connection.ConnectionStatusProvider;
import com.obvador.app.platform.presentation.splash.viewModel.SplashStateSource;
import com.obvador.app.platform.presentation.splash.viewModel.SplashViewModelContract;
import com.obvador.platform.view.content.links.viewmodel.DeepLinkViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashViewModelFactory implements Factory<SplashViewModelContract> {
  private final SplashModule module;

  /**
   * Provider for connection status, read first among the four on every get.
   */
  private final Provider<ConnectionStatusProvider> connectionInteractorProvider;

  private final Provider<ContentAnalyticsTracker> analyticsProvider;

  /**
   * Provider for the splash state source, passed as the third argument to the module method.
   */
  private final Provider<SplashStateSource> splashViewModelProvider;

  /**
   * Provider for deep-link handling, read last and passed as the fourth argument.
   */
  private final Provider<DeepLinkViewModel> linksViewModelProvider;

  public SplashViewModelFactory(SplashModule module,
      Provider<ConnectionStatusProvider> connectionInteractorProvider,
      Provider<ContentAnalyticsTracker> analyticsProvider,
      Provider<SplashStateSource> splashViewModelProvider,
      Provider<DeepLinkViewModel> linksViewModelProvider) {
    this.module = module;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.splashViewModelProvider = splashViewModelProvider;
    this.linksViewModelProvider = linksViewModelProvider;
  }

  public static SplashViewModelFactory create(SplashModule module,
      Provider<ConnectionStatusProvider> connectionInteractorProvider,
      Provider<ContentAnalyticsTracker> analyticsProvider,
      Provider<SplashStateSource> splashViewModelProvider,
      Provider<DeepLinkViewModel> linksViewModelProvider) {
    // Argument order must match the constructor exactly: connection, analytics, splash state, deep
    // link. Swapping two providers of different types would not compile, but the order still
    // documents how get reads them.
    return new SplashViewModelFactory(module, connectionInteractorProvider, analyticsProvider, splashViewModelProvider, linksViewModelProvider);
  }

  public static SplashViewModelContract proxyProvideSplashViewModel(SplashModule instance,
      ConnectionStatusProvider connectionInteractor, ContentAnalyticsTracker analytics,
      SplashStateSource splashViewModel, DeepLinkViewModel linksViewModel) {
    // A null view model from provideSplashViewModel is turned into a NullPointerException instead
    // of being returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashViewModel(connectionInteractor , analytics , splashViewModel , linksViewModel));
  }

  @Override
  public SplashViewModelContract get() {
    // Java evaluates these provider calls left to right, so the connection provider is queried
    // first and the deep-link provider last. If any provider throws, the ones after it are not
    // called and the module method never runs.
    return proxyProvideSplashViewModel(module, connectionInteractorProvider.get(), analyticsProvider.get(), splashViewModelProvider.get(), linksViewModelProvider.get());
  }
}
