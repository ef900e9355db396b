/*
 * Exposes ViewModelToAddressMapperImpl under the ViewModelToAddressMapper interface. It routes the
 * impl through HotTopicUSAddAddressModule.provideViewMapper. That method returns its argument
 * unchanged, so get() yields the very object viewMapperProvider produced. create() wires the
 * factory, and the static provideViewMapper applies the same step directly.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookViewMapperFactory implements Factory<ViewModelToAddressMapper> {
    /**
     * Bound to the add-address module; that module is the one that defines provideViewMapper.
     */
    private final HotTopicUSAddAddressModule module;

    private final Provider<ViewModelToAddressMapperImpl> viewMapperProvider;

    public AddressBookViewMapperFactory(
            HotTopicUSAddAddressModule module,
            Provider<ViewModelToAddressMapperImpl> viewMapperProvider) {
        this.module = module;
        this.viewMapperProvider = viewMapperProvider;
    }

    @Override
    public ViewModelToAddressMapper get() {
        return provideViewMapper(module, viewMapperProvider.get());
    }

    public static AddressBookViewMapperFactory create(
            HotTopicUSAddAddressModule module,
            Provider<ViewModelToAddressMapperImpl> viewMapperProvider) {
        return new AddressBookViewMapperFactory(module, viewMapperProvider);
    }

    public static ViewModelToAddressMapper provideViewMapper(
            HotTopicUSAddAddressModule instance, ViewModelToAddressMapperImpl viewMapper) {
        // Given the pass-through module method, this check only fails when the supplied impl is
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideViewMapper(viewMapper));
    }
}
