/*
 * Dagger factory for AddressBookPresenterImpl. It stores providers for the repository and the
 * navigator and asks both on every get, so each call returns a new presenter.
 */
package com.obvador.app.platform.presentation.addressBook.presenter;

import com.obvador.app.platform.domain.repository.AddressBookRepository;
import com.obvador.app.platform.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookPresenterImplFactory implements Factory<AddressBookPresenterImpl> {
    private final Provider<AddressBookRepository> repositoryProvider;
    private final Provider<Navigator> navigatorProvider;

    /**
     * The fields are assigned in the reverse of the parameter order; neither assignment reads the
     * other field, so the order has no effect.
     */
    public AddressBookPresenterImplFactory(final Provider<AddressBookRepository> repositoryProvider,
                                           final Provider<Navigator> navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public AddressBookPresenterImpl get() {
        return newInstance(repositoryProvider.get(), navigatorProvider.get());
    }

    public static AddressBookPresenterImplFactory create(final Provider<AddressBookRepository>repositoryProvider,
                                                  final Provider<Navigator> navigatorProvider) {
        return new AddressBookPresenterImplFactory(repositoryProvider, navigatorProvider);
    }

    /**
     * Arguments go repository first and navigator second, matching the presenter constructor.
     */
    public static AddressBookPresenterImpl newInstance(final AddressBookRepository repository,
                                                       final Navigator navigator) {
        return new AddressBookPresenterImpl(repository, navigator);
    }
}
