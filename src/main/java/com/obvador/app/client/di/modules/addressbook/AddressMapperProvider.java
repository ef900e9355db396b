/*
 * Binds the AddressUpdateMapper interface: get() takes an AddressUpdateMapperImpl from the
 * injected provider and hands it to HotTopicUSEditAddressModule.provideAddressUpdateMapper through
 * the static provideAddressMapper. A caller already holding the implementation can use the static
 * method directly.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressMapperProvider implements Factory<AddressUpdateMapper> {
    private final HotTopicUSEditAddressModule module;
    private final Provider<AddressUpdateMapperImpl> provider;

    public AddressMapperProvider(HotTopicUSEditAddressModule module,
            Provider<AddressUpdateMapperImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AddressMapperProvider create(HotTopicUSEditAddressModule module,
            Provider<AddressUpdateMapperImpl> provider) {
        return new AddressMapperProvider(module, provider);
    }

    public static AddressUpdateMapper provideAddressMapper(HotTopicUSEditAddressModule module,
            AddressUpdateMapperImpl addressUpdateMapperImpl) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null
        // instead of a mapper.
        return Preconditions.checkNotNullFromProvides(module.provideAddressUpdateMapper(addressUpdateMapperImpl));
    }

    @Override
    public AddressUpdateMapper get() {
        // No caching: each call takes a new value from the provider and calls the module again.
        return provideAddressMapper(module, provider.get());
    }
}
