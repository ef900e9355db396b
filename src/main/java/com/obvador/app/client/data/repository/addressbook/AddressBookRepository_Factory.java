package com.obvador.app.client.data.repository.addressbook;

import com.obvador.app.client.data.network.apiservice.addressbook.AddressBookNetworkService;
import com.obvador.app.platform.data.repository.RepositoryNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for creating the address book repository.
 */
public final class AddressBookRepository_Factory implements Factory<AddressBookRepositoryImpl> {
    /**
     * The service provider is passed first and the network repository second, matching the
     * repository constructor.
     */
    private final Provider<AddressBookNetworkService> apiServiceProvider;
    private final Provider<RepositoryNetwork> repositoryProvider;

    /**
     * Constructor.
     *
     * @param apiServiceProvider  Provider for {@link AddressBookNetworkService} service.
     * @param repositoryProvider Provider for {@link RepositoryNetwork} repository.
     */
    public AddressBookRepository_Factory(Provider<AddressBookNetworkService> apiServiceProvider,
                                         Provider<RepositoryNetwork> repositoryProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Method for creating a new factory for an address book repository.
     *
     * @param serviceProvider Instance of {@link AddressBookNetworkService} provider.
     * @param repositoryProvider   Instance of {@link RepositoryNetwork} provider.
     * @return An instance of the implementation of {@link Factory}.
     */
    public static AddressBookRepository_Factory create(Provider<AddressBookNetworkService> serviceProvider,
                                                       Provider<RepositoryNetwork> repositoryProvider) {
        // The providers are stored as given, without being resolved yet.
        return new AddressBookRepository_Factory(serviceProvider, repositoryProvider);
    }

    /**
     * Method for creating a new instance of the repository.
     *
     * @param service    {@link AddressBookNetworkService} service.
     * @param repository {@link RepositoryNetwork} repository.
     * @return New {@link AddressBookRepositoryImpl} instance.
     */
    public static AddressBookRepositoryImpl newInstance(AddressBookNetworkService service, RepositoryNetwork repository) {
        // Builds the repository directly from dependencies already at hand.
        return new AddressBookRepositoryImpl(service, repository);
    }

    /**
     * Resolves both providers on every call, so each call gives a new repository.
     */
    @Override
    public AddressBookRepositoryImpl get() {
        return newInstance(apiServiceProvider.get(), repositoryProvider.get());
    }
}
