/*
 * Supplies an AddressBookRepository by calling AddressBookModule.provideRepository, which takes no
 * inputs. This is why the factory holds only the module and no Provider.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.platform.domain.repository.AddressBookRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressBookRepositoryFactory implements Factory<AddressBookRepository> {
    private final AddressBookModule module;

    public AddressBookRepositoryFactory(AddressBookModule module) {
        this.module = module;
    }

    /**
     * Each call reaches the module again, because the factory stores no repository.
     */
    @Override
    public AddressBookRepository get() {
        return provideRepository(module);
    }

    public static AddressBookRepositoryFactory create(AddressBookModule module) {
        return new AddressBookRepositoryFactory(module);
    }

    public static AddressBookRepository provideRepository(AddressBookModule instance) {
        // A null repository from the module throws NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideRepository());
    }
}
