/*
 * Supplies the AddressBookViewModelFactory interface to Dagger. It takes an
 * AddressBookViewModelFactoryImpl from its provider and passes it through
 * AddressBookModule.provideFactory. Although the class is named Provider, it implements Dagger's
 * Factory and follows the same create()/get() pattern as its neighbours. The static provideFactory
 * lets a caller apply the module method directly.
 */
package com.obvador.app.client.di.modules.addressbook;

import com.obvador.app.client.data.factory.AddressBookViewModelFactoryImpl;
import com.obvador.app.platform.factory.AddressBookViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressBookFactoryProvider implements Factory<AddressBookViewModelFactory> {
    private final AddressBookModule module;

    private final Provider<AddressBookViewModelFactoryImpl> dataFactoryProvider;

    public AddressBookFactoryProvider(
            AddressBookModule module,
            Provider<AddressBookViewModelFactoryImpl> dataFactoryProvider) {
        this.module = module;
        this.dataFactoryProvider = dataFactoryProvider;
    }

    /**
     * Fetches the impl first, then lets the module decide what is exposed under the interface
     * type. No result is kept between calls.
     */
    @Override
    public AddressBookViewModelFactory get() {
        return provideFactory(module, dataFactoryProvider.get());
    }

    public static AddressBookFactoryProvider create(
            AddressBookModule module,
            Provider<AddressBookViewModelFactoryImpl> dataFactoryProvider) {
        return new AddressBookFactoryProvider(module, dataFactoryProvider);
    }

    public static AddressBookViewModelFactory provideFactory(
            AddressBookModule instance, AddressBookViewModelFactoryImpl dataFactory) {
        // A null from provideFactory raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideFactory(dataFactory));
    }
}
