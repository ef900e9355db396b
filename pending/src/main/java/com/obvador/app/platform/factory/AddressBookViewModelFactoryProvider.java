/*
 * Dagger factory for AddressBookViewModelFactoryImpl: get reads a Navigator from the held provider
 * and passes it to newInstance, which callers can also use directly when they already hold a
 * Navigator.
 */
package com.obvador.app.platform.factory;

import com.obvador.app.platform.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookViewModelFactoryProvider implements Factory<AddressBookViewModelFactoryImpl> {

    private final Provider<Navigator> navigatorProvider;

    public AddressBookViewModelFactoryProvider(Provider<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public static AddressBookViewModelFactoryProvider create(Provider<Navigator> navigatorProvider) {
        return new AddressBookViewModelFactoryProvider(navigatorProvider);
    }

    public static AddressBookViewModelFactoryImpl newInstance(Navigator navigator) {
        return new AddressBookViewModelFactoryImpl(navigator);
    }

    @Override
    public AddressBookViewModelFactoryImpl get() {
        // The provider is queried on every get, and each call constructs a new factory object.
        return newInstance(navigatorProvider.get());
    }
}
