/*
 * Binds AddressBookRepository by forwarding each request to
 * HotTopicUSAddAddressModule.provideRepository.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.domain.repository.AddressBookRepository;

/**
 * Supplies AddressBookRepository from HotTopicUSAddAddressModule. This is a different type from
 * CountriesRepository, which ProvideAddressBookGatewayFactory supplies.
 */
public final class ProvideAddressBookCacheFactory implements dagger.internal.Factory<AddressBookRepository> {
    private final HotTopicUSAddAddressModule module;

    public ProvideAddressBookCacheFactory(HotTopicUSAddAddressModule module) {
        this.module = module;
    }

    public static ProvideAddressBookCacheFactory create(HotTopicUSAddAddressModule module) {
        return new ProvideAddressBookCacheFactory(module);
    }

    /**
     * Static, so a component can call the module without building this factory; a null from
     * provideRepository becomes a NullPointerException here instead of a null injection.
     */
    public static AddressBookRepository provide(HotTopicUSAddAddressModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRepository());
    }

    @Override
    public AddressBookRepository get() {
        // Delegates to the static method, so both entry points share the same null check.
        return provide(module);
    }
}
