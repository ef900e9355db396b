/*
 * Koin module that wires the sort mappers into a chain. The list mapper gets the single-option
 * mapper, and the single-option mapper gets the custom-data mapper, which is the null-returning
 * implementation. Every binding is a factory, so each lookup builds a new instance.
 */
package com.obvador.platform.component.sort.data.di

import com.obvador.platform.component.sort.data.datasource.network.mapper.CustomDataMapper
import com.obvador.platform.component.sort.data.datasource.network.mapper.NetworkSortOptionListMapper
import com.obvador.platform.component.sort.data.datasource.network.mapper.NetworkSortOptionListMapperImpl
import com.obvador.platform.component.sort.data.datasource.network.mapper.NetworkSortOptionMapper
import com.obvador.platform.component.sort.data.datasource.network.mapper.NetworkSortOptionMapperImpl
import com.obvador.platform.component.sort.data.datasource.network.mapper.NullCustomDataMapper
import com.obvador.platform.component.sort.data.datasource.network.mapper.SortOptionQueryMapper
import com.obvador.platform.component.sort.data.datasource.network.mapper.SortOptionQueryMapperImpl
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Each mapper is registered twice: unqualified and under the "Platform" + class name qualifier.
val sortDataModule = module {
    // Unqualified get() calls resolve to the unqualified bindings, so the list mapper built here
    // receives the unqualified single-option mapper.
    factory<NetworkSortOptionListMapper> {
        NetworkSortOptionListMapperImpl(
            networkToDomainSortOptionMapper = get()
        )
    }
    // This qualified binding still fills its dependency with an unqualified get(), so it uses the
    // same chain as the unqualified binding.
    factory<NetworkSortOptionListMapper>(named("Platform" + NetworkSortOptionListMapper::class.java.name)) {
        NetworkSortOptionListMapperImpl(
            networkToDomainSortOptionMapper = get()
        )
    }

    factory<NetworkSortOptionMapper> {
        NetworkSortOptionMapperImpl(
            networkToDomainSortOptionCustomDataMapper = get()
        )
    }
    factory<NetworkSortOptionMapper>(named("Platform" + NetworkSortOptionMapper::class.java.name)) {
        NetworkSortOptionMapperImpl(
            networkToDomainSortOptionCustomDataMapper = get()
        )
    }

    // Replacing this binding changes the custom data on every mapped sort option, because both
    // single-option bindings get it through an unqualified get().
    factory<CustomDataMapper> {
        NullCustomDataMapper()
    }
    factory<CustomDataMapper>(named("Platform" + CustomDataMapper::class.java.name)) {
        NullCustomDataMapper()
    }

    factory<SortOptionQueryMapper> {
        SortOptionQueryMapperImpl()
    }
    factory<SortOptionQueryMapper>(named("Platform" + SortOptionQueryMapper::class.java.name)) {
        SortOptionQueryMapperImpl()
    }
}
