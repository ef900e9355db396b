package com.obvador.app.client.di.modules.addressbook

import com.obvador.app.client.data.memory.MemoryLocalStorage
import com.obvador.app.client.data.models.HotTopicNetworkValidateAddressData
import com.obvador.app.client.data.network.apiservice.addressbook.ClientAddressBookApiService
import com.obvador.app.client.data.network.mapper.NetworkToDomainAddressValidationDataMapper
import com.obvador.app.client.data.repository.addressbook.ClientAddressBookRepository
import com.obvador.app.client.domain.AccountAddressInteractor
import com.obvador.app.client.domain.AccountAddressInteractorImpl
import com.obvador.app.client.domain.models.AddressValidationResult
import com.obvador.app.client.presentation.addressbook.mapper.AddressBookUiMapper
import com.obvador.app.client.presentation.addressbook.viewmodel.AddressBookViewModel
import com.obvador.app.client.presentation.addressbook.viewmodel.AddressBookViewModelImpl
import com.obvador.app.platform.data.network.apiservice.AddressBookApiService
import com.obvador.app.platform.data.storage.LocalStorage
import com.obvador.app.platform.domain.repository.AddressBookRepository
import com.obvador.app.platform.mapper.Mapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Every binding here is a factory, so each lookup builds a fresh instance; nothing in this module
 * is shared between callers.
 */
val addressBookModule: Module = module {
    factory<AddressBookRepository> {
        ClientAddressBookRepository(
            addressBookApiService = get(),
            stateProvider = get()
        )
    }

    // Api services
    factory<AddressBookApiService> {
        ClientAddressBookApiService(
            hotTopicAddressBookApi = get(),
            userRepository = get(),
            sessionRepository = get(),
            addressBookValidationDataMapper = get()
        )
    }

    factory<AccountAddressInteractor> { AccountAddressInteractorImpl(accountRepository = get()) }

    // This mapper is bound only under the qualifier name, so an unqualified lookup of this Mapper
    // type does not resolve to it; the name string must match exactly wherever it is requested.
    factory<Mapper<AddressValidationResult, HotTopicNetworkValidateAddressData>>(qualifier = named("NetworkToDomainAddressValidationDataMapperName")) {
        NetworkToDomainAddressValidationDataMapper()
    }

    // As a factory, each request gets its own MemoryLocalStorage, so values written through one
    // instance are not seen through another.
    factory<LocalStorage> { MemoryLocalStorage() }

    factory { AddressBookUiMapper(get()) }

    factory<AddressBookViewModel> { AddressBookViewModelImpl() }
}
