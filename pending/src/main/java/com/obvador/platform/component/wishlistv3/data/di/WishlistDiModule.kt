package com.obvador.platform.component.wishlistv3.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.data.datasource.local.localstorage.WishlistLocalStorage
import com.obvador.platform.component.wishlistv3.data.datasource.local.mapper.WishlistItemIdsListToLocalMapper
import com.obvador.platform.component.wishlistv3.data.datasource.local.mapper.WishlistItemIdsToLocalMapper
import com.obvador.platform.component.wishlistv3.data.datasource.mapper.NetworkToLocalWishlistItemIdsListMapper
import com.obvador.platform.component.wishlistv3.data.datasource.mapper.NetworkToLocalWishlistItemIdsMapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.api.WishlistApi
import com.obvador.platform.component.wishlistv3.data.datasource.network.api.WishlistItemIdsApi
import com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice.WishlistPaginationApiService
import com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice.WishlistItemIdsApiService
import com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice.WishlistPagerProvider
import com.obvador.platform.component.wishlistv3.data.datasource.network.mapper.NetworkToPaginationItemListMapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.mapper.PreselectedFormListProvider
import com.obvador.platform.component.wishlistv3.data.datasource.network.mapper.WishlistVariantSelectionMapper
import com.obvador.platform.component.wishlistv3.domain.repository.WishlistDataSource
import com.obvador.platform.component.wishlistv3.domain.repository.WishlistRepository
import com.obvador.platform.pagination.pagingsource.PagingSourceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Wishlist component data di module.
 *
 * Every dependency is declared twice: once as is and once more as a factory under a
 * qualifier made of the original qualifier's value, "Platform" and the declared class name.
 */
internal val WishlistDiModule: Module.() -> Unit = {
    listOf(
        factory<WishlistRepository>(definition = WishlistRepositoryDefinition),
        factory<WishlistRepository>(
            named("Platform" + WishlistRepository::class.java.name),
            WishlistRepositoryDefinition
        )
    )

    listOf(
        factory<WishlistLocalStorage>(definition = WishlistLocalStorageDefinition),
        factory<WishlistLocalStorage>(
            named("Platform" + WishlistLocalStorage::class.java.name),
            WishlistLocalStorageDefinition
        )
    )

    listOf(
        factory<WishlistItemIdsApiService>(definition = WishlistItemIdsApiServiceDefinition),
        factory<WishlistItemIdsApiService>(
            named("Platform" + WishlistItemIdsApiService::class.java.name),
            WishlistItemIdsApiServiceDefinition
        )
    )

    listOf(
        single<WishlistItemIdsApi>(definition = WishlistItemIdsApiDefinition),
        factory<WishlistItemIdsApi>(
            named("Platform" + WishlistItemIdsApi::class.java.name),
            WishlistItemIdsApiDefinition
        )
    )

    listOf(
        factory<WishlistItemIdsListToLocalMapper>(definition = WishlistItemIdsListToLocalMapperDefinition),
        factory<WishlistItemIdsListToLocalMapper>(
            named("Platform" + WishlistItemIdsListToLocalMapper::class.java.name),
            WishlistItemIdsListToLocalMapperDefinition
        )
    )

    listOf(
        factory<WishlistItemIdsToLocalMapper>(definition = WishlistItemIdsToLocalMapperDefinition),
        factory<WishlistItemIdsToLocalMapper>(
            named("Platform" + WishlistItemIdsToLocalMapper::class.java.name),
            WishlistItemIdsToLocalMapperDefinition
        )
    )

    val wishlistItemIdsCustomAnyToMapMapperName = named("wishlistItemIdsCustomAnyToMapMapperName")
    listOf(
        factory<Mapper<*, *>>(wishlistItemIdsCustomAnyToMapMapperName, WishlistItemIdsCustomAnyToMapMapperDefinition),
        factory<Mapper<*, *>>(
            named(wishlistItemIdsCustomAnyToMapMapperName.value + "Platform" + Mapper::class.java.name),
            WishlistItemIdsCustomAnyToMapMapperDefinition
        )
    )

    val localToDomainWishlistItemIdsListMapperName = named("localToDomainWishlistItemIdsListMapperName")
    listOf(
        factory<Mapper<*, *>>(localToDomainWishlistItemIdsListMapperName, LocalToDomainWishlistItemIdsListMapperDefinition),
        factory<Mapper<*, *>>(
            named(localToDomainWishlistItemIdsListMapperName.value + "Platform" + Mapper::class.java.name),
            LocalToDomainWishlistItemIdsListMapperDefinition
        )
    )

    val localToDomainWishlistItemIdsMapperName = named("localToDomainWishlistItemIdsMapperName")
    listOf(
        factory<Mapper<*, *>>(localToDomainWishlistItemIdsMapperName, LocalToDomainWishlistItemIdsMapperDefinition),
        factory<Mapper<*, *>>(
            named(localToDomainWishlistItemIdsMapperName.value + "Platform" + Mapper::class.java.name),
            LocalToDomainWishlistItemIdsMapperDefinition
        )
    )

    val localToDomainWishlistItemIdsCustomDataMapperName = named("localToDomainWishlistItemIdsCustomDataMapperName")
    listOf(
        factory<Mapper<*, *>>(
            localToDomainWishlistItemIdsCustomDataMapperName,
            LocalToDomainWishlistItemIdsCustomDataMapperDefinition
        ),
        factory<Mapper<*, *>>(
            named(localToDomainWishlistItemIdsCustomDataMapperName.value + "Platform" + Mapper::class.java.name),
            LocalToDomainWishlistItemIdsCustomDataMapperDefinition
        )
    )

    val domainToNetworkWishlistItemIdsListMapperName = named("domainToNetworkWishlistItemIdsListMapperName")
    listOf(
        factory<Mapper<*, *>>(domainToNetworkWishlistItemIdsListMapperName, DomainToNetworkWishlistItemIdsListMapperDefinition),
        factory<Mapper<*, *>>(
            named(domainToNetworkWishlistItemIdsListMapperName.value + "Platform" + Mapper::class.java.name),
            DomainToNetworkWishlistItemIdsListMapperDefinition
        )
    )

    val domainToNetworkWishlistItemIdsMapperName = named("domainToNetworkWishlistItemIdsMapperName")
    listOf(
        factory<Mapper<*, *>>(domainToNetworkWishlistItemIdsMapperName, DomainToNetworkWishlistItemIdsMapperDefinition),
        factory<Mapper<*, *>>(
            named(domainToNetworkWishlistItemIdsMapperName.value + "Platform" + Mapper::class.java.name),
            DomainToNetworkWishlistItemIdsMapperDefinition
        )
    )

    listOf(
        factory<NetworkToLocalWishlistItemIdsListMapper>(definition = NetworkToLocalWishlistItemIdsListMapperDefinition),
        factory<NetworkToLocalWishlistItemIdsListMapper>(
            named("Platform" + NetworkToLocalWishlistItemIdsListMapper::class.java.name),
            NetworkToLocalWishlistItemIdsListMapperDefinition
        )
    )

    listOf(
        factory<NetworkToLocalWishlistItemIdsMapper>(definition = NetworkToLocalWishlistItemIdsMapperDefinition),
        factory<NetworkToLocalWishlistItemIdsMapper>(
            named("Platform" + NetworkToLocalWishlistItemIdsMapper::class.java.name),
            NetworkToLocalWishlistItemIdsMapperDefinition
        )
    )

    listOf(
        factory<WishlistDataSource>(definition = WishlistDataSourceDefinition),
        factory<WishlistDataSource>(
            named("Platform" + WishlistDataSource::class.java.name),
            WishlistDataSourceDefinition
        )
    )

    val wishlistPagingSourceFactoryName = named("wishlistPagingSourceFactoryName")
    listOf(
        factory<PagingSourceFactory<*>>(wishlistPagingSourceFactoryName, WishlistPagingSourceFactoryDefinition),
        factory<PagingSourceFactory<*>>(
            named(wishlistPagingSourceFactoryName.value + "Platform" + PagingSourceFactory::class.java.name),
            WishlistPagingSourceFactoryDefinition
        )
    )

    listOf(
        factory<WishlistPaginationApiService>(definition = WishlistPaginationApiServiceDefinition),
        factory<WishlistPaginationApiService>(
            named("Platform" + WishlistPaginationApiService::class.java.name),
            WishlistPaginationApiServiceDefinition
        )
    )

    listOf(
        single<WishlistApi>(definition = WishlistApiDefinition),
        factory<WishlistApi>(
            named("Platform" + WishlistApi::class.java.name),
            WishlistApiDefinition
        )
    )

    val networkToPaginationWishlistMapperName = named("networkToPaginationWishlistMapperName")
    listOf(
        factory<Mapper<*, *>>(networkToPaginationWishlistMapperName, NetworkToPaginationWishlistMapperDefinition),
        factory<Mapper<*, *>>(
            named(networkToPaginationWishlistMapperName.value + "Platform" + Mapper::class.java.name),
            NetworkToPaginationWishlistMapperDefinition
        )
    )

    listOf(
        factory<NetworkToPaginationItemListMapper>(definition = NetworkToPaginationItemListMapperDefinition),
        factory<NetworkToPaginationItemListMapper>(
            named("Platform" + NetworkToPaginationItemListMapper::class.java.name),
            NetworkToPaginationItemListMapperDefinition
        )
    )

    val paginationToDomainWishlistItemMapperName = named("paginationToDomainWishlistItemMapperName")
    listOf(
        factory<Mapper<*, *>>(paginationToDomainWishlistItemMapperName, PaginationToDomainWishlistItemMapperDefinition),
        factory<Mapper<*, *>>(
            named(paginationToDomainWishlistItemMapperName.value + "Platform" + Mapper::class.java.name),
            PaginationToDomainWishlistItemMapperDefinition
        )
    )

    val networkToDomainWishlistItemIdsMapperName = named("networkToDomainWishlistItemIdsMapperName")
    listOf(
        factory<Mapper<*, *>>(networkToDomainWishlistItemIdsMapperName, NetworkToDomainWishlistItemIdsMapperDefinition),
        factory<Mapper<*, *>>(
            named(networkToDomainWishlistItemIdsMapperName.value + "Platform" + Mapper::class.java.name),
            NetworkToDomainWishlistItemIdsMapperDefinition
        )
    )

    val wishlistItemIdsCustomMapToAnyMapperName = named("wishlistItemIdsCustomMapToAnyMapperName")
    listOf(
        factory<Mapper<*, *>>(wishlistItemIdsCustomMapToAnyMapperName, WishlistItemIdsCustomMapToAnyMapperDefinition),
        factory<Mapper<*, *>>(
            named(wishlistItemIdsCustomMapToAnyMapperName.value + "Platform" + Mapper::class.java.name),
            WishlistItemIdsCustomMapToAnyMapperDefinition
        )
    )

    val networkToDomainWishlistVariantListMapperName = named("networkToDomainWishlistVariantListMapperName")
    listOf(
        factory<Mapper<*, *>>(networkToDomainWishlistVariantListMapperName, NetworkToDomainWishlistVariantListMapperDefinition),
        factory<Mapper<*, *>>(
            named(networkToDomainWishlistVariantListMapperName.value + "Platform" + Mapper::class.java.name),
            NetworkToDomainWishlistVariantListMapperDefinition
        )
    )

    val networkToDomainWishlistVariantMapperName = named("networkToDomainWishlistVariantMapperName")
    listOf(
        factory<Mapper<*, *>>(networkToDomainWishlistVariantMapperName, NetworkToDomainWishlistVariantMapperDefinition),
        factory<Mapper<*, *>>(
            named(networkToDomainWishlistVariantMapperName.value + "Platform" + Mapper::class.java.name),
            NetworkToDomainWishlistVariantMapperDefinition
        )
    )

    val networkToDomainWishlistVariantPriceMapperName = named("networkToDomainWishlistVariantPriceMapperName")
    listOf(
        factory<Mapper<*, *>>(networkToDomainWishlistVariantPriceMapperName, NetworkToDomainWishlistVariantPriceMapperDefinition),
        factory<Mapper<*, *>>(
            named(networkToDomainWishlistVariantPriceMapperName.value + "Platform" + Mapper::class.java.name),
            NetworkToDomainWishlistVariantPriceMapperDefinition
        )
    )

    val wishlistVariantCustomMapToAnyMapperName = named("wishlistVariantCustomMapToAnyMapperName")
    listOf(
        factory<Mapper<*, *>>(wishlistVariantCustomMapToAnyMapperName, WishlistVariantCustomMapToAnyMapperDefinition),
        factory<Mapper<*, *>>(
            named(wishlistVariantCustomMapToAnyMapperName.value + "Platform" + Mapper::class.java.name),
            WishlistVariantCustomMapToAnyMapperDefinition
        )
    )

    listOf(
        factory<PreselectedFormListProvider>(definition = PreselectedFormListProviderDefinition),
        factory<PreselectedFormListProvider>(
            named("Platform" + PreselectedFormListProvider::class.java.name),
            PreselectedFormListProviderDefinition
        )
    )

    listOf(
        factory<WishlistVariantSelectionMapper>(definition = WishlistVariantSelectionMapperDefinition),
        factory<WishlistVariantSelectionMapper>(
            named("Platform" + WishlistVariantSelectionMapper::class.java.name),
            WishlistVariantSelectionMapperDefinition
        )
    )

    val wishlistItemCustomMapToAnyMapperName = named("wishlistItemCustomMapToAnyMapperName")
    listOf(
        factory<Mapper<*, *>>(wishlistItemCustomMapToAnyMapperName, WishlistItemCustomMapToAnyMapperDefinition),
        factory<Mapper<*, *>>(
            named(wishlistItemCustomMapToAnyMapperName.value + "Platform" + Mapper::class.java.name),
            WishlistItemCustomMapToAnyMapperDefinition
        )
    )

    val paginationToDomainWishlistDataMapperName = named("paginationToDomainWishlistDataMapperName")
    listOf(
        factory<Mapper<*, *>>(paginationToDomainWishlistDataMapperName, PaginationToDomainWishlistDataMapperDefinition),
        factory<Mapper<*, *>>(
            named(paginationToDomainWishlistDataMapperName.value + "Platform" + Mapper::class.java.name),
            PaginationToDomainWishlistDataMapperDefinition
        )
    )

    val wishlistDataCustomMapToAnyMapperName = named("wishlistDataCustomMapToAnyMapperName")
    listOf(
        factory<Mapper<*, *>>(wishlistDataCustomMapToAnyMapperName, WishlistDataCustomMapToAnyMapperDefinition),
        factory<Mapper<*, *>>(
            named(wishlistDataCustomMapToAnyMapperName.value + "Platform" + Mapper::class.java.name),
            WishlistDataCustomMapToAnyMapperDefinition
        )
    )

    listOf(
        factory<WishlistPagerProvider>(definition = WishlistPagerProviderDefinition),
        factory<WishlistPagerProvider>(
            named("Platform" + WishlistPagerProvider::class.java.name),
            WishlistPagerProviderDefinition
        )
    )
}
