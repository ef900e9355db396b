/*
 * Supplies the ViewModelToAddressMapper binding. Each get call obtains a
 * ViewModelToAddressMapperImpl from the provider and passes it through the module's
 * bindAddressMapper. Dagger's not-null check is applied to the returned mapper. The static helper
 * is declared before get, but the flow from provider to module to caller is the same.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapper;
import com.obvador.app.platform.presentation.addressBook.mapper.ViewModelToAddressMapperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddAddressModule_BindAddressMapperFactory implements Factory<ViewModelToAddressMapper> {
    private final AddAddressModule module;

    /**
     * Source of the concrete mapper; the factory keeps no instance of its own, so any caching
     * comes from this provider.
     */
    private final Provider<ViewModelToAddressMapperImpl> provider;

    public AddAddressModule_BindAddressMapperFactory(AddAddressModule module,
        Provider<ViewModelToAddressMapperImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AddAddressModule_BindAddressMapperFactory create(AddAddressModule module,
        Provider<ViewModelToAddressMapperImpl> provider) {
        return new AddAddressModule_BindAddressMapperFactory(module, provider);
    }

    public static ViewModelToAddressMapper provideAddressBookMapper(AddAddressModule module,
        ViewModelToAddressMapperImpl mapper) {
        // Throws NullPointerException if bindAddressMapper returns null.
        return Preconditions.checkNotNullFromProvides(module.bindAddressMapper(mapper));
    }

    @Override
    public ViewModelToAddressMapper get() {
        return provideAddressBookMapper(module, provider.get());
    }
}
