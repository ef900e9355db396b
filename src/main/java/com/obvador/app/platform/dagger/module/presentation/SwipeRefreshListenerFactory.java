/*
 * Obtains a SwipeRefreshLayout.OnRefreshListener for a MainTabsFragment through
 * MainModule.provideOnRefreshListener. get() first takes the fragment from its provider, then
 * hands the fragment and module to the static provideSwipeRefreshListener. That method checks the
 * listener for null before returning it.
 */
package com.obvador.app.platform.dagger.module.presentation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvador.app.platform.presentation.main.view.MainTabsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwipeRefreshListenerFactory implements Factory<SwipeRefreshLayout.OnRefreshListener> {
  private final MainModule module;

  /**
   * Resolved on each get(), so the listener is built for the fragment the provider returns at that
   * call, not one fixed at construction.
   */
  private final Provider<MainTabsFragment> provider;

  public SwipeRefreshListenerFactory(MainModule module, Provider<MainTabsFragment> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SwipeRefreshListenerFactory create(MainModule module, Provider<MainTabsFragment> provider) {
    return new SwipeRefreshListenerFactory(module, provider);
  }

  public static SwipeRefreshLayout.OnRefreshListener provideSwipeRefreshListener(MainModule module, MainTabsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideOnRefreshListener(fragment));
  }

  @Override
  public SwipeRefreshLayout.OnRefreshListener get() {
    return provideSwipeRefreshListener(module, provider.get());
  }
}
