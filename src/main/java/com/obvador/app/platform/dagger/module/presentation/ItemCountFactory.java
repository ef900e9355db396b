/*
 * Exposes the int from BottomNavigationActivityModule.providePageId as a Dagger Factory of
 * Integer.
 */
package com.obvador.app.platform.dagger.module.presentation;

import dagger.internal.Factory;

/**
 * Dagger factory for the Integer provided by {@link BottomNavigationActivityModule}.
 */
public final class ItemCountFactory implements Factory<Integer> {
    private final BottomNavigationActivityModule module;

    public ItemCountFactory(BottomNavigationActivityModule module) {
        this.module = module;
    }

    public static ItemCountFactory create(BottomNavigationActivityModule module) {
        return new ItemCountFactory(module);
    }

    public static int provideCount(BottomNavigationActivityModule instance) {
        // The return type is a primitive int, so no null check is applied. get autoboxes the value
        // to Integer on each call.
        return instance.providePageId();
    }

    @Override
    public Integer get() {
        return provideCount(module);
    }
}
