/*
 * Returns a CountriesRepository on each request by calling provideCountriesRepository on
 * HotTopicUSEditAddressModule.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.domain.repository.CountriesRepository;

/**
 * Supplies CountriesRepository from HotTopicUSEditAddressModule. ProvideAddressBookGatewayFactory binds
 * the same type from HotTopicUSAddAddressModule.
 */
public final class ProvideAddressBookRepositoryFactory implements dagger.internal.Factory<CountriesRepository> {
    private final HotTopicUSEditAddressModule module;

    public ProvideAddressBookRepositoryFactory(HotTopicUSEditAddressModule module) {
        this.module = module;
    }

    public static ProvideAddressBookRepositoryFactory create(HotTopicUSEditAddressModule module) {
        return new ProvideAddressBookRepositoryFactory(module);
    }

    /**
     * Holds no providers because the method takes no arguments; Dagger's null check converts a
     * null repository into a NullPointerException.
     */
    public static CountriesRepository provide(HotTopicUSEditAddressModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCountriesRepository());
    }

    @Override
    public CountriesRepository get() {
        // Every call reaches the module, and this factory keeps no repository of its own.
        return provide(module);
    }
}
