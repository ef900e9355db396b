/*
 * Supplies StoreHolder objects. create returns one shared factory, which the nested holder class
 * builds lazily on first access, while get makes a new StoreHolder each time.
 */
package com.obvador.app.platform.presentation.store;

import dagger.internal.Factory;

public final class StoreFactory implements Factory<StoreHolder> {
    @Override
    public StoreHolder get() {
        return newInstance();
    }

    public static StoreFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StoreHolder newInstance() {
        return new StoreHolder();
    }

    private static final class InstanceHolder {
        private static final StoreFactory INSTANCE = new StoreFactory();
    }
}
