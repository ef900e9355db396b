package com.obvador.app.client.di.modules.main;

import dagger.internal.Factory;

/**
 * Binds an Integer taken from BottomNavigationModule.providePageId. There is no null check, since an int can't
 * be null.
 */
public final class ConfigValueFactory implements Factory<Integer> {
    private final BottomNavigationModule module;

    public ConfigValueFactory(BottomNavigationModule module) {
        this.module = module;
    }

    public static ConfigValueFactory create(BottomNavigationModule module) {
        return new ConfigValueFactory(module);
    }

    public static int proxyProvideConfigValue(BottomNavigationModule instance) {
        return instance.providePageId();
    }

    @Override
    public Integer get() {
        // Boxes the primitive for the Provider<Integer> contract, so every call gives a value and
        // never null.
        return Integer.valueOf(proxyProvideConfigValue(module));
    }
}
