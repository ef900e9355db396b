/*
 * Provides the Mapper from Address.BaseBuilder to AddressFormState by passing an
 * AddressCreateMapper to USAddAddressModule.bindAddressViewMapper. get fetches the
 * AddressCreateMapper from its provider and hands it, with the stored module, to the static
 * method. That method does the null check, so both routes follow the same rule.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressCreateMapper;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookItemMapperFactory implements Factory<Mapper<Address.BaseBuilder, AddressFormState>> {
    private final USAddAddressModule module;
    private final Provider<AddressCreateMapper> provider;

    public AddressBookItemMapperFactory(USAddAddressModule module, Provider<AddressCreateMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AddressBookItemMapperFactory create(USAddAddressModule module, Provider<AddressCreateMapper> provider) {
        return new AddressBookItemMapperFactory(module, provider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, so a
     * missing mapper fails here rather than inside the address form.
     */
    public static Mapper<Address.BaseBuilder, AddressFormState> provideAddressBookItemMapper(USAddAddressModule module, AddressCreateMapper addressCreateMapper) {
        return Preconditions.checkNotNullFromProvides(module.bindAddressViewMapper(addressCreateMapper));
    }

    @Override
    public Mapper<Address.BaseBuilder, AddressFormState> get() {
        // The AddressCreateMapper is requested at call time, not at construction, so the
        // provider's binding decides whether repeated calls share one mapper.
        return provideAddressBookItemMapper(this.module, this.provider.get());
    }
}
