/*
 * Returns a CountriesRepository on each request by calling provideCountriesRepository on
 * HotTopicUSAddAddressModule.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.domain.repository.CountriesRepository;

/**
 * Supplies CountriesRepository from HotTopicUSAddAddressModule. It mirrors
 * ProvideAddressBookRepositoryFactory, which uses HotTopicUSEditAddressModule for the same type.
 */
public final class ProvideAddressBookGatewayFactory implements dagger.internal.Factory<CountriesRepository> {
    private final HotTopicUSAddAddressModule module;

    public ProvideAddressBookGatewayFactory(HotTopicUSAddAddressModule module) {
        this.module = module;
    }

    public static ProvideAddressBookGatewayFactory create(HotTopicUSAddAddressModule module) {
        return new ProvideAddressBookGatewayFactory(module);
    }

    /**
     * Needs only the module because the method has no parameters; Dagger's null check turns a null
     * repository into a NullPointerException at injection time.
     */
    public static CountriesRepository provide(HotTopicUSAddAddressModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCountriesRepository());
    }

    @Override
    public CountriesRepository get() {
        // Nothing is cached, so repeated calls reach the module each time.
        return provide(module);
    }
}
