/*
 * Dagger factory that builds a DynamicShortcutPublisher from a Context provider. get() asks the
 * provider for a Context on each call and hands it to newInstance, so every call returns a new
 * publisher.
 */
package com.obvador.app.platform.presentation.splash.view.shortcut;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * DynamicShortcutPublisherFactory.
 */
public final class DynamicShortcutPublisherFactory implements Factory<DynamicShortcutPublisher> {

    /**
     * Read only in get(); create and the constructor just keep the provider.
     */
    private final Provider<Context> context;

    public DynamicShortcutPublisherFactory(final Provider<Context> context) {
        this.context = context;
    }

    public static DynamicShortcutPublisherFactory create(final Provider<Context> context) {
        return new DynamicShortcutPublisherFactory(context);
    }

    public static DynamicShortcutPublisher newInstance(final Context context) {
        return new DynamicShortcutPublisher(context);
    }

    @Override
    public DynamicShortcutPublisher get() {
        return newInstance(context.get());
    }
}
