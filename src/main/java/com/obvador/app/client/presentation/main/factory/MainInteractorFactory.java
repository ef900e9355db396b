/*
 * Supplies HotTopicBottomNavigationItemFactory objects to dagger. The factory keeps one
 * DeepLinkCounter provider, and each get() resolves it and hands the result to newInstance, which
 * calls the constructor. create wraps the factory constructor.
 */
package com.obvador.app.client.presentation.main.factory;

import com.obvador.platform.component.account.domain.interactor.DeepLinkCounter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainInteractorFactory implements Factory<HotTopicBottomNavigationItemFactory> {
    private final Provider<DeepLinkCounter> interactorProvider;

    public MainInteractorFactory(Provider<DeepLinkCounter> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    public static MainInteractorFactory create(Provider<DeepLinkCounter> interactorProvider) {
        return new MainInteractorFactory(interactorProvider);
    }

    public static HotTopicBottomNavigationItemFactory newInstance(DeepLinkCounter provider) {
        return new HotTopicBottomNavigationItemFactory(provider);
    }

    @Override
    public HotTopicBottomNavigationItemFactory get() {
        // The counter is fetched on every call, so each navigation item factory receives whatever
        // instance the provider's binding supplies at that moment.
        return newInstance(this.interactorProvider.get());
    }
}
