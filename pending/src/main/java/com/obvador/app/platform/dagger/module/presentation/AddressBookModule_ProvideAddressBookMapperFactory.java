/*
 * Supplies a Mapper from Address.BaseBuilder to AddressFormState, built from a concrete
 * AddressCreateMapper. get resolves the AddressCreateMapper provider and passes the result to the
 * static provideAddressBookMapper, which calls the module method of the same name and null-checks
 * what it returns. The binding key is the parameterized Mapper type, so an injection site must
 * request exactly Mapper<Address.BaseBuilder, AddressFormState> to receive this instance.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.addressBook.mapper.AddressCreateMapper;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookModule_ProvideAddressBookMapperFactory implements Factory<Mapper<Address.BaseBuilder, AddressFormState>> {

    private final AddressBookModule module;
    /**
     * Called once per get; the factory holds no mapper itself.
     */
    private final Provider<AddressCreateMapper> provider;

    public AddressBookModule_ProvideAddressBookMapperFactory(AddressBookModule addressBookModule,
                                     Provider<AddressCreateMapper> provider) {
        this.module = addressBookModule;
        this.provider = provider;
    }

    @Override
    public Mapper<Address.BaseBuilder, AddressFormState> get() {
        return provideAddressBookMapper(module, provider.get());
    }

    public static AddressBookModule_ProvideAddressBookMapperFactory create(AddressBookModule addressBookModule,
                                                   Provider<AddressCreateMapper> provider) {
        return new AddressBookModule_ProvideAddressBookMapperFactory(addressBookModule, provider);
    }

    public static Mapper<Address.BaseBuilder, AddressFormState> provideAddressBookMapper(
            AddressBookModule instance, AddressCreateMapper addressCreateMapper) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideAddressBookMapper(addressCreateMapper));
    }
}
