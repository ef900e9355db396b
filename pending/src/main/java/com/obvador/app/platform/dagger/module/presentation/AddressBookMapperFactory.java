/*
 * Exposes AddressBookModule.bindAddressUpdateMapper as a Dagger Factory, so code that depends on
 * the AddressUpdateMapper interface receives the AddressUpdateMapperImpl from the injected
 * provider. Both the static method and get go through the module call, and the result is checked
 * for null.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AddressUpdateMapper}.
 */
public final class AddressBookMapperFactory implements Factory<AddressUpdateMapper> {
    private final AddressBookModule module;
    private final Provider<AddressUpdateMapperImpl> mapperProvider;

    public AddressBookMapperFactory(AddressBookModule module, Provider<AddressUpdateMapperImpl> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    public static AddressBookMapperFactory create(AddressBookModule module,
                                                  Provider<AddressUpdateMapperImpl> mapperProvider) {
        return new AddressBookMapperFactory(module, mapperProvider);
    }

    public static AddressUpdateMapper provideAddressBookMapper(AddressBookModule instance,
                                                               AddressUpdateMapperImpl mapper) {
        // The static form lets generated code call the binding directly with a mapper it has
        // already resolved. A null result raises NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.bindAddressUpdateMapper(mapper));
    }

    @Override
    public AddressUpdateMapper get() {
        return provideAddressBookMapper(module, mapperProvider.get());
    }
}
