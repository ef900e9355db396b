/*
 * Supplies the AddressBookViewModelFactory interface to Dagger by handing the concrete
 * AddressBookViewModelFactoryImpl to FactoryModule.provideItemFactory. get() resolves the
 * implementation from the provider, and the static provide method calls the module and rejects a
 * null result.
 */
package com.obvador.app.platform.dagger.module.presentation;

import com.obvador.app.platform.factory.AddressBookViewModelFactory;
import com.obvador.app.platform.factory.AddressBookViewModelFactoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemFactoryFactory implements Factory<AddressBookViewModelFactory> {

    private final FactoryModule module;
    private final Provider<AddressBookViewModelFactoryImpl> provider;

    public ItemFactoryFactory(FactoryModule factoryModule,
                              Provider<AddressBookViewModelFactoryImpl> provider) {
        this.module = factoryModule;
        this.provider = provider;
    }

    @Override
    public AddressBookViewModelFactory get() {
        // Each call resolves the implementation anew and reruns provideItemFactory; whether
        // instances are shared depends on how the provider is scoped.
        return provideItemFactory(module, provider.get());
    }

    public static ItemFactoryFactory create(FactoryModule factoryModule,
                                            Provider<AddressBookViewModelFactoryImpl> provider) {
        return new ItemFactoryFactory(factoryModule, provider);
    }

    public static AddressBookViewModelFactory provideItemFactory(FactoryModule instance,
                                                                 AddressBookViewModelFactoryImpl factory) {
        // Throws NullPointerException if provideItemFactory returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideItemFactory(factory));
    }
}
