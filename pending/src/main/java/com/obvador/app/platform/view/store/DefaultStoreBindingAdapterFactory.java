package com.obvador.app.platform.view.store;

import dagger.internal.Factory;

/**
 * Creates and initializes the {@link DefaultStoreBindingAdapter}.
 */
public final class DefaultStoreBindingAdapterFactory implements Factory<DefaultStoreBindingAdapter> {
    /**
     * The holder class makes the shared instance lazy and thread-safe through class loading.
     */
    private static final class SingletonHolder {
        private static final DefaultStoreBindingAdapterFactory INSTANCE = new DefaultStoreBindingAdapterFactory();
    }

    /**
     * Returns the shared factory instance.
     * @return An instance of the creator.
     */
    public static DefaultStoreBindingAdapterFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Creates a new {@link DefaultStoreBindingAdapter}.
     * @return a new {@link DefaultStoreBindingAdapter}.
     */
    public static DefaultStoreBindingAdapter create() {
        return new DefaultStoreBindingAdapter();
    }

    @Override
    public DefaultStoreBindingAdapter get() {
        // Each call returns a new adapter, not a shared one.
        return create();
    }
}
