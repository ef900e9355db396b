/*
 * Registers the address book's Koin definitions: the repository, the network service it reads
 * from, a named mapper for address validation data, the form mapper and country storage. Every
 * entry is a factory, so each get() builds a new instance and resolves its constructor arguments
 * from whatever Koin modules are loaded at that moment.
 */
package com.obvador.app.client.di.modules.addressbook

import com.obvador.app.client.data.models.HotTopicNetworkValidateAddressData
import com.obvador.app.client.data.network.apiservice.addressbook.AddressBookNetworkService
import com.obvador.app.client.data.network.mapper.HotTopicNetworkValidateAddressDataMapper
import com.obvador.app.client.data.repository.addressbook.AddressBookRepositoryImpl
import com.obvador.app.client.presentation.addressbook.mapper.AddressBookFormMapper
import com.obvador.app.client.domain.models.HotTopicValidateAddressData
import com.obvador.app.platform.data.memory.MemoryCountryRepository
import com.obvador.app.platform.data.storage.LocalStorage
import com.obvador.app.platform.domain.repository.AddressBookRepository
import com.obvador.app.platform.mapper.Mapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val addressBookModule: Module = module {
    // Bound to the interface type, so consumers must ask for AddressBookRepository; asking for
    // AddressBookRepositoryImpl finds no definition here.
    factory<AddressBookRepository> {
        AddressBookRepositoryImpl(
            addressBookApiService = get(),
            repositoryNetwork = get()
        )
    }

    // Api services
    factory {
        AddressBookNetworkService(
            addressBookApi = get(),
            countryConfigRepository = get(),
            getPoqUserId = get(),
            networkToDomainAddressBookMapper = get()
        )
    }

    // Only reachable with the same named qualifier string; an unqualified get() for this Mapper
    // type does not match this definition.
    factory<Mapper<HotTopicValidateAddressData, HotTopicNetworkValidateAddressData>>(qualifier = named("NetworkToDomainAddressValidationDataMapperName")) {
        HotTopicNetworkValidateAddressDataMapper()
    }

    // the address form's request to the address check (add and edit screens)
    factory { AddressBookFormMapper(epsilonAddressMapper = get()) }

    // A new MemoryCountryRepository is built per request, so instances are not shared between
    // consumers.
    factory<LocalStorage> { MemoryCountryRepository() }

}
