package com.obvador.app.platform.view.store;

import dagger.internal.Factory;

/**
 * Creates and initializes the {@link StoreItemViewModelImpl}.
 */
public final class StoreItemViewModelImplFactory implements Factory<StoreItemViewModelImpl> {
    /**
     * The holder class makes the shared instance lazy and thread-safe through class loading.
     */
    private static final class SingletonHolder {
        private static final StoreItemViewModelImplFactory INSTANCE = new StoreItemViewModelImplFactory();
    }

    /**
     * Returns the shared factory instance.
     * @return An instance of the creator.
     */
    public static StoreItemViewModelImplFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Creates a new {@link StoreItemViewModelImpl}.
     * @return a new {@link StoreItemViewModelImpl}.
     */
    public static StoreItemViewModelImpl create() {
        return new StoreItemViewModelImpl();
    }

    @Override
    public StoreItemViewModelImpl get() {
        // Each call returns a new view model, not a shared one.
        return create();
    }
}
