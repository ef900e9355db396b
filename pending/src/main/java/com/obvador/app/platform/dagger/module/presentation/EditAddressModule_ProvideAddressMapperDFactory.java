/*
 * Supplies the AddressUpdateMapper binding. get() pulls an AddressUpdateMapperImpl from its
 * provider and passes it, with the stored module, to the static provideAddressBookMapper, which
 * calls EditAddressModule.provideAddressMapperD.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressUpdateMapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditAddressModule_ProvideAddressMapperDFactory implements Factory<AddressUpdateMapper> {
    private final EditAddressModule module;
    private final Provider<AddressUpdateMapperImpl> provider;

    public EditAddressModule_ProvideAddressMapperDFactory(EditAddressModule module, Provider<AddressUpdateMapperImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static EditAddressModule_ProvideAddressMapperDFactory create(EditAddressModule module, Provider<AddressUpdateMapperImpl> provider) {
        return new EditAddressModule_ProvideAddressMapperDFactory(module, provider);
    }

    public static AddressUpdateMapper provideAddressBookMapper(EditAddressModule module, AddressUpdateMapperImpl addressUpdateMapperImpl) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a null mapper fails here rather than at its first use.
        return Preconditions.checkNotNullFromProvides(module.provideAddressMapperD(addressUpdateMapperImpl));
    }

    @Override
    public AddressUpdateMapper get() {
        // Nothing is cached: each call fetches from the provider again.
        return provideAddressBookMapper(this.module, this.provider.get());
    }
}
