/*
 * Dagger factory for ViewModelToAddressMapperImpl. It keeps a provider of the form-to-builder
 * mapper and resolves it on each get, so each new mapper receives whatever the provider returns at
 * that moment.
 */
package com.obvador.app.platform.presentation.addressBook.mapper;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelToAddressMapperImplFactory implements Factory<ViewModelToAddressMapperImpl> {
    private final Provider<Mapper<Address.BaseBuilder, AddressFormState>> mapperProvider;

    public ViewModelToAddressMapperImplFactory(final Provider<Mapper<Address.BaseBuilder, AddressFormState>>mapperProvider) {
        this.mapperProvider = mapperProvider;
    }

    @Override
    public ViewModelToAddressMapperImpl get() {
        return newInstance(mapperProvider.get());
    }

    /**
     * Each call creates a new factory around the given provider.
     */
    public static ViewModelToAddressMapperImplFactory create( final Provider<Mapper<Address.BaseBuilder, AddressFormState>>mapperProvider) {
        return new ViewModelToAddressMapperImplFactory(mapperProvider);
    }

    /**
     * The direct construction path used by get; it takes the mapper object itself.
     */
    public static ViewModelToAddressMapperImpl newInstance(final Mapper<Address.BaseBuilder, AddressFormState> mapperProvider) {
        return new ViewModelToAddressMapperImpl(mapperProvider);
    }
}
