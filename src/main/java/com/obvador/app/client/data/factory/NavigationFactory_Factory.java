package com.obvador.app.client.data.factory;

import com.obvador.app.client.util.PhoneNumberFormatter;
import com.obvador.app.platform.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for creating an {@link AddressBookViewModelFactoryImpl}.
 */
public final class NavigationFactory_Factory implements Factory<AddressBookViewModelFactoryImpl> {
    /**
     * Providers are kept rather than their values, so each get() call asks them again for fresh
     * instances.
     */
    private final Provider<Navigator> navigatorProvider;
    private final Provider<PhoneNumberFormatter> utilProvider;

    /**
     * Constructor.
     *
     * @param navigatorProvider Provider for {@link Navigator} instance.
     * @param utilProvider      Provider for {@link PhoneNumberFormatter} instance.
     */
    public NavigationFactory_Factory(Provider<Navigator> navigatorProvider,
                                     Provider<PhoneNumberFormatter> utilProvider) {
        this.navigatorProvider = navigatorProvider;
        this.utilProvider = utilProvider;
    }

    /**
     * Method for creating a new factory for an {@link AddressBookViewModelFactoryImpl}.
     *
     * @param navigatorProvider Instance of {@link Navigator} provider.
     * @param utilProvider      Instance of {@link PhoneNumberFormatter} provider.
     * @return An instance of the implementation of {@link Factory}.
     */
    public static NavigationFactory_Factory create(Provider<Navigator> navigatorProvider,
                                                   Provider<PhoneNumberFormatter> utilProvider) {
        // Only wraps the providers. No instance is created until get() is called.
        return new NavigationFactory_Factory(navigatorProvider, utilProvider);
    }

    /**
     * Method for creating a new {@link AddressBookViewModelFactoryImpl} instance.
     *
     * @param navigator {@link Navigator} instance.
     * @param util      {@link PhoneNumberFormatter} instance.
     * @return New {@link AddressBookViewModelFactoryImpl} instance.
     */
    public static AddressBookViewModelFactoryImpl newInstance(Navigator navigator,
                                                          PhoneNumberFormatter util) {
        // Constructs the view model factory directly, without going through providers. This is
        // useful when the dependencies are already at hand.
        return new AddressBookViewModelFactoryImpl(navigator, util);
    }

    /**
     * Resolves both providers on every call and returns a new factory each time. Reuse of
     * instances depends only on what the providers themselves return.
     */
    @Override
    public AddressBookViewModelFactoryImpl get() {
        return newInstance(navigatorProvider.get(), utilProvider.get());
    }
}
