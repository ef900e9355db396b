package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.domain.repository.AddressBookRepository;

/**
 * Supplies AddressBookRepository from USAddAddressModule. This is a different type from
 * AddressBookRepository2, which ProvideAddressBookGatewayFactory supplies.
 */
public final class ProvideAddressBookCacheFactory implements dagger.internal.Factory<AddressBookRepository> {
    private final USAddAddressModule module;

    public ProvideAddressBookCacheFactory(USAddAddressModule module) {
        this.module = module;
    }

    public static ProvideAddressBookCacheFactory create(USAddAddressModule module) {
        return new ProvideAddressBookCacheFactory(module);
    }

    public static AddressBookRepository provide(USAddAddressModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.addressBookRepository());
    }

    /**
     * No caching here; each call asks the module again.
     */
    @Override
    public AddressBookRepository get() {
        return provide(module);
    }
}
