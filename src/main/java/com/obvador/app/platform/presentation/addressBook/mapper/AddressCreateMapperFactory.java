/*
 * Dagger factory for AddressCreateMapper: create hands back one shared factory, while get and
 * newInstance build a new mapper on every call.
 */
package com.obvador.app.platform.presentation.addressBook.mapper;

import dagger.internal.Factory;

public final class AddressCreateMapperFactory implements Factory<AddressCreateMapper> {
    @Override
    public AddressCreateMapper get() {
        return newInstance();
    }

    public static AddressCreateMapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AddressCreateMapper newInstance() {
        return new AddressCreateMapper();
    }

    /**
     * The holder class is loaded on the first create call, which builds the single factory lazily.
     */
    private static final class InstanceHolder {
        private static final AddressCreateMapperFactory INSTANCE = new AddressCreateMapperFactory();
    }
}
