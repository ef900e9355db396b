/*
 * Exposes AddressBookViewModelMapper as Mapper<Address.BaseBuilder, AddressFormState> for Dagger.
 * It routes the mapper through HotTopicUSEditAddressModule.provideMapper. That module method
 * returns its argument unchanged, so get() hands back exactly the object mapperProvider produced,
 * only typed as the generic Mapper. create() wires the factory, and the static provideMapper
 * applies the same step directly.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.presentation.addressbook.mapper.AddressBookViewModelMapper;
import com.obvador.app.platform.domain.addressbook.models.Address;
import com.obvador.app.platform.mapper.Mapper;
import com.obvador.app.platform.presentation.addressBook.viewModel.AddressFormState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookMapperFactory implements Factory<Mapper<Address.BaseBuilder, AddressFormState>> {
    /**
     * Uses the edit-address module, not AddressBookModule, so this binding follows that module's
     * provideMapper.
     */
    private final HotTopicUSEditAddressModule module;

    private final Provider<AddressBookViewModelMapper> mapperProvider;

    public AddressBookMapperFactory(
            HotTopicUSEditAddressModule module, Provider<AddressBookViewModelMapper> mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public Mapper<Address.BaseBuilder, AddressFormState> get() {
        return provideMapper(module, mapperProvider.get());
    }

    public static AddressBookMapperFactory create(
            HotTopicUSEditAddressModule module, Provider<AddressBookViewModelMapper> mapperProvider) {
        return new AddressBookMapperFactory(module, mapperProvider);
    }

    public static Mapper<Address.BaseBuilder, AddressFormState> provideMapper(
            HotTopicUSEditAddressModule instance, AddressBookViewModelMapper mapper) {
        // Because the shown provideMapper returns its input, this check only fails when the
        // supplied mapper is itself null.
        return Preconditions.checkNotNullFromProvides(instance.provideMapper(mapper));
    }
}
