package com.obvador.app.client.data.network.mapper;

import com.obvador.app.platform.data.storage.LocalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for NetworkAddressMapper, whose single dependency is LocalStorage.
 */
public final class DataMapper_Factory implements Factory<NetworkAddressMapper> {
    private final Provider<LocalStorage> storageProvider;

    /**
     * Constructor.
     *
     * @param storageProvider Provider for the {@link LocalStorage}.
     */
    public DataMapper_Factory(Provider<LocalStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }

    /**
     * Factory method.
     *
     * @param storageProvider {@link LocalStorage} provider instance.
     * @return Instance of the implementation of {@link Factory}.
     */
    public static DataMapper_Factory create(Provider<LocalStorage> storageProvider) {
        // Only wraps the provider. Storage is resolved later in get().
        return new DataMapper_Factory(storageProvider);
    }

    /**
     * Method for creating a instance.
     *
     * @param storage {@link LocalStorage} instance.
     * @return New {@link NetworkAddressMapper} instance.
     */
    public static NetworkAddressMapper newInstance(LocalStorage storage) {
        return new NetworkAddressMapper(storage);
    }

    /**
     * A new mapper is built on each call, using whatever storage the provider returns.
     */
    @Override
    public NetworkAddressMapper get() {
        return newInstance(storageProvider.get());
    }
}
