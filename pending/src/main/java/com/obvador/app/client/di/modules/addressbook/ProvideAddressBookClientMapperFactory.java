package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.presentation.addressbook.mapper.AddressFormMapper;

/**
 * Supplies AddressFormMapper from USAddAddressModule, the counterpart of
 * ProvideAddressBookMapperConfigFactory for USEditAddressModule.
 */
public final class ProvideAddressBookClientMapperFactory implements dagger.internal.Factory<AddressFormMapper> {
    private final USAddAddressModule module;

    public ProvideAddressBookClientMapperFactory(USAddAddressModule module) {
        this.module = module;
    }

    public static ProvideAddressBookClientMapperFactory create(USAddAddressModule module) {
        return new ProvideAddressBookClientMapperFactory(module);
    }

    public static AddressFormMapper provide(USAddAddressModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.addressFormMapper());
    }

    /**
     * No caching here; every call goes back to the module for the mapper.
     */
    @Override
    public AddressFormMapper get() {
        return provide(module);
    }
}
