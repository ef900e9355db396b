/*
 * Supplies a Mapper from Address.BaseBuilder to AddressFormState, backed by AddressCreateMapper.
 * get() takes a mapper from the injected provider and passes it to
 * AddAddressModule.bindAddressModelMapper through the static proxy method. The mapper type exposed
 * to consumers is therefore whatever that module method returns for the given AddressCreateMapper.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressCreateMapper;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressViewModelMapperFactory implements Factory<Mapper<Address.BaseBuilder, AddressFormState>> {

    private final AddAddressModule module;
    private final Provider<AddressCreateMapper> mapperProvider;

    public AddressViewModelMapperFactory(AddAddressModule addAddressModule, Provider<AddressCreateMapper> provider) {
        this.module = addAddressModule;
        this.mapperProvider = provider;
    }

    public static AddressViewModelMapperFactory create(AddAddressModule addAddressModule, Provider<AddressCreateMapper> provider) {
        return new AddressViewModelMapperFactory(addAddressModule, provider);
    }

    /**
     * The module's return value is checked for null before it is returned, so a null mapping
     * binding surfaces here as a NullPointerException.
     */
    public static Mapper<Address.BaseBuilder, AddressFormState> proxyProvideAddressMapper(AddAddressModule addAddressModule, AddressCreateMapper addressCreateMapper) {
        return Preconditions.checkNotNullFromProvides(addAddressModule.bindAddressModelMapper(addressCreateMapper));
    }

    @Override
    public Mapper<Address.BaseBuilder, AddressFormState> get() {
        return proxyProvideAddressMapper(this.module, this.mapperProvider.get());
    }
}
