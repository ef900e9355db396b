package com.obvador.app.client.data.network.apiservice.addressbook;

import com.obvador.app.client.data.network.api.addressbook.apis.HotTopicAddressBookApi;
import com.obvador.app.client.data.network.mapper.HotTopicNetworkAddressMapper;
import com.obvador.app.client.domain.ProfileIdProvider;
import com.obvador.app.platform.domain.repository.CountryConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for an address book network service.
 */
public final class AddressBookApiService_Factory implements Factory<AddressBookNetworkService> {
    /**
     * The four providers are passed to the service constructor in this order: api, repository,
     * domain, mapper.
     */
    private final Provider<HotTopicAddressBookApi> apiProvider;
    private final Provider<CountryConfigRepository> repositoryProvider;
    private final Provider<ProfileIdProvider> domainProvider;
    private final Provider<HotTopicNetworkAddressMapper> mapperProvider;

    /**
     * Constructor.
     *
     * @param apiProvider        Provider for {@link HotTopicAddressBookApi} instance.
     * @param repositoryProvider Provider for {@link CountryConfigRepository} instance.
     * @param domainProvider     Provider for {@link ProfileIdProvider} instance.
     * @param mapperProvider     Provider for {@link HotTopicNetworkAddressMapper} instance.
     */
    public AddressBookApiService_Factory(Provider<HotTopicAddressBookApi> apiProvider,
                                         Provider<CountryConfigRepository> repositoryProvider,
                                         Provider<ProfileIdProvider> domainProvider,
                                         Provider<HotTopicNetworkAddressMapper> mapperProvider) {
        this.apiProvider = apiProvider;
        this.repositoryProvider = repositoryProvider;
        this.domainProvider = domainProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * Method for creating a new factory for an address book network service.
     *
     * @param apiProvider        Instance of {@link HotTopicAddressBookApi} provider.
     * @param repositoryProvider Instance of {@link CountryConfigRepository} provider.
     * @param domainProvider     Instance of {@link ProfileIdProvider} provider.
     * @param mapperProvider     Instance of {@link HotTopicNetworkAddressMapper} provider.
     * @return An instance of the implementation of {@link Factory}.
     */
    public static AddressBookApiService_Factory create(Provider<HotTopicAddressBookApi> apiProvider, Provider<CountryConfigRepository> repositoryProvider, Provider<ProfileIdProvider> domainProvider, Provider<HotTopicNetworkAddressMapper> mapperProvider) {
        // No provider is resolved here. The providers are only stored.
        return new AddressBookApiService_Factory(apiProvider, repositoryProvider, domainProvider, mapperProvider);
    }

    /**
     * Method for creating a new network service instance.
     *
     * @param api        {@link HotTopicAddressBookApi} instance.
     * @param repository {@link CountryConfigRepository} instance.
     * @param domain     {@link ProfileIdProvider} instance.
     * @param mapper     {@link HotTopicNetworkAddressMapper} instance.
     * @return New {@link AddressBookNetworkService} instance.
     */
    public static AddressBookNetworkService newInstance(HotTopicAddressBookApi api, CountryConfigRepository repository, ProfileIdProvider domain, HotTopicNetworkAddressMapper mapper) {
        // The argument order must match the AddressBookNetworkService constructor. Swapping
        // same-position types would still compile, so the order is not checked by types alone.
        return new AddressBookNetworkService(api, repository, domain, mapper);
    }

    /**
     * Resolves all four providers on every call, so each call builds a new service.
     */
    @Override
    public AddressBookNetworkService get() {
        return newInstance(apiProvider.get(), repositoryProvider.get(), domainProvider.get(), mapperProvider.get());
    }
}
