/*
 * Creates the SwipeRefreshLayout.OnRefreshListener that MainScreenModule builds for a
 * MainTabsFragment. get() looks up the fragment through its provider, hands it to
 * provideSwipeRefreshListener and rejects a null listener with a NullPointerException. Unlike the
 * other factories here, its module is MainScreenModule rather than BottomNavigationModule or
 * SplashActivityModule.
 */
package com.obvador.app.client.di.modules.main;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvador.app.platform.presentation.main.view.MainTabsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwipeRefreshListenerFactory implements Factory<SwipeRefreshLayout.OnRefreshListener> {
    private final MainScreenModule module;
    /**
     * The fragment is held lazily, so the listener is built against whichever MainTabsFragment the
     * provider returns when get() is called.
     */
    private final Provider<MainTabsFragment> mainViewProvider;

    public SwipeRefreshListenerFactory(MainScreenModule module, Provider<MainTabsFragment> mainViewProvider) {
        this.module = module;
        this.mainViewProvider = mainViewProvider;
    }

    public static SwipeRefreshListenerFactory create(MainScreenModule module, Provider<MainTabsFragment> mainViewProvider) {
        return new SwipeRefreshListenerFactory(module, mainViewProvider);
    }

    public static SwipeRefreshLayout.OnRefreshListener proxySwipeRefreshListener(MainScreenModule instance, MainTabsFragment mainView) {
        return Preconditions.checkNotNullFromProvides(instance.provideSwipeRefreshListener(mainView));
    }

    @Override
    public SwipeRefreshLayout.OnRefreshListener get() {
        return proxySwipeRefreshListener(module, mainViewProvider.get());
    }
}
