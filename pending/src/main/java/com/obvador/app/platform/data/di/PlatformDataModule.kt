/*
 * Builds a Koin module that wires the platform data layer: an address-book repository over a
 * service, a Retrofit-created API and address mappers, plus a countries repository backed by a
 * `LocalStorage` instance. Definitions run lazily when first requested, so their order in the
 * block does not matter.
 */
package com.obvador.app.platform.data.di

import android.content.res.Resources
import com.obvador.app.platform.data.memory.MemoryCountryRepository
import com.obvador.app.platform.data.network.api.addressbook.apis.AddressBookApi
import com.obvador.app.platform.data.network.api.addressbook.models.NetworkAddress
import com.obvador.app.platform.data.network.apiservice.AddressBookService
import com.obvador.app.platform.data.network.apiservice.AddressBookServiceImpl
import com.obvador.app.platform.data.network.mapper.AddressMapper
import com.obvador.app.platform.data.network.mapper.AddressMapper2
import com.obvador.app.platform.data.network.mapper.NullSerializableMapper
import com.obvador.app.platform.data.repository.AddressBookRepositoryImpl
import com.obvador.app.platform.data.repository.StorageRepositoryImpl
import com.obvador.app.platform.data.storage.LocalStorage
import com.obvador.app.platform.domain.repository.AddressBookRepository
import com.obvador.app.platform.domain.repository.CountriesRepository
import com.obvador.app.platform.mapper.ModelMapper
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import java.io.Serializable

// Every definition is registered twice: once as declared and once more as a factory
// under a qualifier of "Platform" plus the class name (prefixed by any own qualifier).
val platformModule = module {
    factory<AddressBookRepository> {
        // Both constructor arguments are resolved by type from the graph; as a factory, each
        // injection builds a new repository.
        AddressBookRepositoryImpl(get(), get())
    }
    factory<AddressBookRepository>(named("Platform" + AddressBookRepository::class.java.name)) {
        AddressBookRepositoryImpl(get(), get())
    }

    factory<AddressBookService> {
        // Each injection gets a new service whose four arguments are resolved by parameter type.
        AddressBookServiceImpl(get(), get(), get(), get())
    }
    factory<AddressBookService>(named("Platform" + AddressBookService::class.java.name)) {
        AddressBookServiceImpl(get(), get(), get(), get())
    }

    single<AddressBookApi> {
        // `single` shares one API proxy. Resolution fails at runtime if the graph holds no
        // `Retrofit`.
        get<Retrofit>().create(AddressBookApi::class.java)
    }
    factory<AddressBookApi>(named("Platform" + AddressBookApi::class.java.name)) {
        // Unlike the unqualified binding, this factory creates a new proxy on every lookup.
        get<Retrofit>().create(AddressBookApi::class.java)
    }

    factory<AddressMapper2> {
        // Both `AddressMapper2` bindings resolve the mapper registered under plain
        // "AddressCustomMapper", never the longer-qualified one.
        AddressMapper(customAddressMapper = get(named("AddressCustomMapper")))
    }
    factory<AddressMapper2>(named("Platform" + AddressMapper2::class.java.name)) {
        AddressMapper(customAddressMapper = get(named("AddressCustomMapper")))
    }

    // This value must match the literal used for the mapper lookups above.
    val customMapperQualifier = named("AddressCustomMapper")
    // Generic arguments are erased, so Koin tells these bindings apart by qualifier only.
    factory<ModelMapper<Serializable, NetworkAddress>>(customMapperQualifier) {
        NullSerializableMapper()
    }
    factory<ModelMapper<Serializable, NetworkAddress>>(
        named(customMapperQualifier.value + "Platform" + ModelMapper::class.java.name)
    ) {
        NullSerializableMapper()
    }

    factory<CountriesRepository> {
        StorageRepositoryImpl(
            get<LocalStorage>(),
            resources = get<Resources>()
        )
    }
    factory<CountriesRepository>(named("Platform" + CountriesRepository::class.java.name)) {
        // The unqualified `LocalStorage` is still injected here, not the Platform-qualified one.
        StorageRepositoryImpl(
            get<LocalStorage>(),
            resources = get<Resources>()
        )
    }

    factory<LocalStorage> {
        // Being a factory, each repository gets its own storage instance, so nothing it holds is
        // shared.
        MemoryCountryRepository()
    }
    factory<LocalStorage>(named("Platform" + LocalStorage::class.java.name)) {
        MemoryCountryRepository()
    }
}
