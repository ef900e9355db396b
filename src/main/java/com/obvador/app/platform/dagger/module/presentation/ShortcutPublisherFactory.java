/*
 * Supplies the ShortcutPublisher interface by taking a DynamicShortcutPublisher from its provider
 * and passing it to SplashModule.provideShortcutFactory. The module and provider are stored once.
 * Each get resolves the provider again, so the instance returned depends on that provider's
 * scoping.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.splash.view.shortcut.DynamicShortcutPublisher;
import com.obvador.app.platform.presentation.splash.view.shortcut.ShortcutPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortcutPublisherFactory implements Factory<ShortcutPublisher> {
    private final SplashModule module;
    private final Provider<DynamicShortcutPublisher> provider;

    public ShortcutPublisherFactory(SplashModule splashModule, Provider<DynamicShortcutPublisher> provider) {
        module = splashModule;
        this.provider = provider;
    }

    public static ShortcutPublisherFactory create(SplashModule splashModule, Provider<DynamicShortcutPublisher> provider) {
        return new ShortcutPublisherFactory(splashModule, provider);
    }

    public static ShortcutPublisher provideShortcutPublisher(SplashModule splashModule, DynamicShortcutPublisher dynamicShortcutPublisher) {
        // The module's result is checked for null; a null throws a NullPointerException instead of
        // being returned.
        return Preconditions.checkNotNullFromProvides(splashModule.provideShortcutFactory(dynamicShortcutPublisher));
    }

    @Override
    public ShortcutPublisher get() {
        return provideShortcutPublisher(module, provider.get());
    }
}
