/*
 * Dagger factory for AddressUpdateMapperImpl. It holds a provider of the form-to-builder mapper
 * and asks that provider for a mapper each time get builds a new instance.
 */
package com.obvador.app.platform.presentation.addressBook.mapper;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressUpdateMapperImplFactory implements Factory<AddressUpdateMapperImpl> {
    private final Provider<Mapper<Address.BaseBuilder, AddressFormState>> mapperProvider;

    public AddressUpdateMapperImplFactory(final Provider<Mapper<Address.BaseBuilder, AddressFormState>>mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    @Override
    public AddressUpdateMapperImpl get() {
        return newInstance(mapperProvider.get());
    }

    /**
     * Returns a new factory on each call; the provider is stored and is not queried until get
     * runs.
     */
    public static AddressUpdateMapperImplFactory create( final Provider<Mapper<Address.BaseBuilder, AddressFormState>>mapperProvider) {
        return new AddressUpdateMapperImplFactory(mapperProvider);
    }

    /**
     * Takes a ready Mapper object and passes it straight to the constructor.
     */
    public static AddressUpdateMapperImpl newInstance(final Mapper<Address.BaseBuilder, AddressFormState> mapperProvider) {
        return new AddressUpdateMapperImpl(mapperProvider);
    }
}
