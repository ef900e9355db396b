package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.domain.repository.AddressBookRepository2;

/**
 * Supplies AddressBookRepository2 from USEditAddressModule. ProvideAddressBookGatewayFactory binds
 * the same type from USAddAddressModule.
 */
public final class ProvideAddressBookRepositoryFactory implements dagger.internal.Factory<AddressBookRepository2> {
    private final USEditAddressModule module;

    public ProvideAddressBookRepositoryFactory(USEditAddressModule module) {
        this.module = module;
    }

    public static ProvideAddressBookRepositoryFactory create(USEditAddressModule module) {
        return new ProvideAddressBookRepositoryFactory(module);
    }

    public static AddressBookRepository2 provide(USEditAddressModule module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.addressBookRepository2());
    }

    /**
     * Each call goes back to the module, so any sharing of the repository comes from the module or
     * the component's scoping.
     */
    @Override
    public AddressBookRepository2 get() {
        return provide(module);
    }
}
