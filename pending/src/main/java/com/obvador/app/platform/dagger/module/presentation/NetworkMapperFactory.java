/*
 * Supplies a SortMapper from ProductListModule.provideProductMapper. That module method takes no
 * arguments, so this factory needs only the module and no Provider.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.data.network.mapper.SortMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkMapperFactory implements Factory<SortMapper> {
    private final ProductListModule module;

    public NetworkMapperFactory(ProductListModule module) {
        this.module = module;
    }

    public static NetworkMapperFactory create(ProductListModule module) {
        return new NetworkMapperFactory(module);
    }

    /**
     * A null module result raises NullPointerException here rather than being injected.
     */
    public static SortMapper provideNetworkMapper(ProductListModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideProductMapper());
    }

    @Override
    public SortMapper get() {
        // Calls the module on every request and keeps no instance.
        return provideNetworkMapper(this.module);
    }
}
