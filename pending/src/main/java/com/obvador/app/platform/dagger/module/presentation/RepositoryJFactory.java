package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.domain.repository.AddressBookRepository2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an AddressBookRepository2 from AddAddressModule.provideSecondaryRepository.
 */
public final class RepositoryJFactory implements Factory<AddressBookRepository2> {
    private final AddAddressModule module;


    public RepositoryJFactory(AddAddressModule module) {
        this.module = module;
    }

    @Override
    public AddressBookRepository2 get() {
        return provideRepositoryJ(module);
    }

    public static RepositoryJFactory create(AddAddressModule module) {

        return new RepositoryJFactory(module);
    }

    /**
     * Needs no injected arguments; the module alone decides which repository instance comes back.
     */
    public static AddressBookRepository2 provideRepositoryJ(AddAddressModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSecondaryRepository());
    }
}
