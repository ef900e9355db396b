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
import com.obvador.app.platform.mapper.ListMapper
import com.obvador.app.platform.mapper.MapToNullMapper
import com.obvador.app.platform.mapper.ObjectToEmptyMapMapper
import com.obvador.platform.component.wishlistv3.data.datasource.local.mapper.LocalWishlistItemIdsToDomainMapper
import com.obvador.platform.component.wishlistv3.data.datasource.local.mapper.WishlistItemIdsListMapper
import com.obvador.platform.component.wishlistv3.data.datasource.local.mapper.WishlistItemIdsMapper
import com.obvador.platform.component.wishlistv3.data.datasource.local.model.LocalWishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.mapper.NetworkToLocalWishlistItemIdsListMapperImpl
import com.obvador.platform.component.wishlistv3.data.datasource.mapper.NetworkToLocalWishlistItemIdsMapperImpl
import com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice.WishlistApiServiceImpl
import com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice.WishlistItemIdsApiServiceImpl
import com.obvador.platform.component.wishlistv3.data.datasource.network.mapper.NetworkWishlistToPaginatedMapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.mapper.WishlistItemIdsToNetworkMapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlist
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlistItem
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlist
import com.obvador.platform.component.wishlistv3.data.repository.WishlistPagingRepositoryImpl
import com.obvador.platform.component.wishlistv3.domain.model.GetWishlistRequest
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.pagination.pagingsource.PoqPagingSourceFactory
import org.koin.dsl.module
import retrofit2.Retrofit
import org.koin.core.definition.Definition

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
        factory<PagingSourceFactory<*, *, *>>(wishlistPagingSourceFactoryName, WishlistPagingSourceFactoryDefinition),
        factory<PagingSourceFactory<*, *, *>>(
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
        factory<NetworkToPaginationItemListMapper>(definition = NetworkWishlistItemMapperDefinition),
        factory<NetworkToPaginationItemListMapper>(
            named("Platform" + NetworkToPaginationItemListMapper::class.java.name),
            NetworkWishlistItemMapperDefinition
        )
    )

    val paginationToDomainWishlistItemMapperName = named("paginationToDomainWishlistItemMapperName")
    listOf(
        factory<Mapper<*, *>>(paginationToDomainWishlistItemMapperName, WishlistItemsNetworkMapperDefinition),
        factory<Mapper<*, *>>(
            named(paginationToDomainWishlistItemMapperName.value + "Platform" + Mapper::class.java.name),
            WishlistItemsNetworkMapperDefinition
        )
    )

    val networkToDomainWishlistItemIdsMapperName = named("networkToDomainWishlistItemIdsMapperName")
    listOf(
        factory<Mapper<*, *>>(networkToDomainWishlistItemIdsMapperName, WishlistItemIdsCustomMapperDefinition),
        factory<Mapper<*, *>>(
            named(networkToDomainWishlistItemIdsMapperName.value + "Platform" + Mapper::class.java.name),
            WishlistItemIdsCustomMapperDefinition
        )
    )

    val wishlistItemIdsCustomMapToAnyMapperName = named("wishlistItemIdsCustomMapToAnyMapperName")
    listOf(
        factory<Mapper<*, *>>(wishlistItemIdsCustomMapToAnyMapperName, DefaultAnyMapperDefinition),
        factory<Mapper<*, *>>(
            named(wishlistItemIdsCustomMapToAnyMapperName.value + "Platform" + Mapper::class.java.name),
            DefaultAnyMapperDefinition
        )
    )

    val networkToDomainWishlistVariantListMapperName = named("networkToDomainWishlistVariantListMapperName")
    listOf(
        factory<Mapper<*, *>>(networkToDomainWishlistVariantListMapperName, WishlistVariantListMapperDefinition),
        factory<Mapper<*, *>>(
            named(networkToDomainWishlistVariantListMapperName.value + "Platform" + Mapper::class.java.name),
            WishlistVariantListMapperDefinition
        )
    )

    val networkToDomainWishlistVariantMapperName = named("networkToDomainWishlistVariantMapperName")
    listOf(
        factory<Mapper<*, *>>(networkToDomainWishlistVariantMapperName, WishlistVariantMapperDefinition),
        factory<Mapper<*, *>>(
            named(networkToDomainWishlistVariantMapperName.value + "Platform" + Mapper::class.java.name),
            WishlistVariantMapperDefinition
        )
    )

    val networkToDomainWishlistVariantPriceMapperName = named("networkToDomainWishlistVariantPriceMapperName")
    listOf(
        factory<Mapper<*, *>>(networkToDomainWishlistVariantPriceMapperName, NetworkPriceMapperDefinition),
        factory<Mapper<*, *>>(
            named(networkToDomainWishlistVariantPriceMapperName.value + "Platform" + Mapper::class.java.name),
            NetworkPriceMapperDefinition
        )
    )

    val wishlistVariantCustomMapToAnyMapperName = named("wishlistVariantCustomMapToAnyMapperName")
    listOf(
        factory<Mapper<*, *>>(wishlistVariantCustomMapToAnyMapperName, FallbackAnyMapperDefinition),
        factory<Mapper<*, *>>(
            named(wishlistVariantCustomMapToAnyMapperName.value + "Platform" + Mapper::class.java.name),
            FallbackAnyMapperDefinition
        )
    )

    listOf(
        factory<PreselectedFormListProvider>(definition = VariantFormNetworkMapperDefinition),
        factory<PreselectedFormListProvider>(
            named("Platform" + PreselectedFormListProvider::class.java.name),
            VariantFormNetworkMapperDefinition
        )
    )

    listOf(
        factory<WishlistVariantSelectionMapper>(definition = VariantFormMapperDefinition),
        factory<WishlistVariantSelectionMapper>(
            named("Platform" + WishlistVariantSelectionMapper::class.java.name),
            VariantFormMapperDefinition
        )
    )

    val wishlistItemCustomMapToAnyMapperName = named("wishlistItemCustomMapToAnyMapperName")
    listOf(
        factory<Mapper<*, *>>(wishlistItemCustomMapToAnyMapperName, GenericAnyMapperDefinition),
        factory<Mapper<*, *>>(
            named(wishlistItemCustomMapToAnyMapperName.value + "Platform" + Mapper::class.java.name),
            GenericAnyMapperDefinition
        )
    )

    val paginationToDomainWishlistDataMapperName = named("paginationToDomainWishlistDataMapperName")
    listOf(
        factory<Mapper<*, *>>(paginationToDomainWishlistDataMapperName, WishlistDataCustomMapperDefinition),
        factory<Mapper<*, *>>(
            named(paginationToDomainWishlistDataMapperName.value + "Platform" + Mapper::class.java.name),
            WishlistDataCustomMapperDefinition
        )
    )

    val wishlistDataCustomMapToAnyMapperName = named("wishlistDataCustomMapToAnyMapperName")
    listOf(
        factory<Mapper<*, *>>(wishlistDataCustomMapToAnyMapperName, MapOfAnyMapperDefinition),
        factory<Mapper<*, *>>(
            named(wishlistDataCustomMapToAnyMapperName.value + "Platform" + Mapper::class.java.name),
            MapOfAnyMapperDefinition
        )
    )

    listOf(
        factory<WishlistPagerProvider>(definition = WishlistApiServiceDefinition),
        factory<WishlistPagerProvider>(
            named("Platform" + WishlistPagerProvider::class.java.name),
            WishlistApiServiceDefinition
        )
    )
}

// Type arguments read output first, then input, so this maps a NetworkWishlist into a
// PaginationWishlist. The qualifier string must match the one requested in
// WishlistApiServiceImpl below.
private val NetworkToPaginationWishlistMapperDefinition: Definition<Mapper<PaginationWishlist, NetworkWishlist>> = {
    NetworkWishlistToPaginatedMapper(
        networkToPaginationWishlistItemListMapper = get()
    )
}

// A factory, so every resolution builds a new paging source factory; resolution happens when a
// pager is built, not once per app.
private val WishlistPagingSourceFactoryDefinition: Definition<PagingSourceFactory<PaginationWishlistItem, PaginationWishlist, GetWishlistRequest>> = {
    PoqPagingSourceFactory(
        apiService = get<WishlistPaginationApiService>(),
        errorToErrorStringMapperFactory = get()
    )
}

// Resolved by type alone by both the paging source factory and the repository; a second
// unnamed WishlistPaginationApiService binding would make that lookup ambiguous.
private val WishlistPaginationApiServiceDefinition: Definition<WishlistPaginationApiService> = {
    WishlistApiServiceImpl(
        api = get(),
        poqResultMapper = get(),
        networkToPaginationWishlistMapper = get(named("networkToPaginationWishlistMapperName"))
    )
}

// Single because Retrofit proxies are stateless and costly to create; every service shares one
// instance built from the injected Retrofit.
private val WishlistApiDefinition: Definition<WishlistApi> = {
    get<Retrofit>().create(WishlistApi::class.java)
}

// Each qualifier passed here must be registered in Koin with a matching type when this factory
// first runs, or resolution throws at that point rather than at startup.
private val WishlistDataSourceDefinition: Definition<WishlistDataSource> = {
    WishlistPagingRepositoryImpl(
        authenticationHeadersFactory = get(),
        pagingSourceFactory = get(named("wishlistPagingSourceFactoryName")),
        paginationToDomainWishlistItemMapper = get(named("paginationToDomainWishlistItemMapperName")),
        paginationToDomainWishlistDataMapper = get(named("paginationToDomainWishlistDataMapperName")),
        wishlistPagingSourceFactory = get(),
        wishlistApiService = get()
    )
}

private val WishlistItemIdsApiDefinition: Definition<WishlistItemIdsApi> = {
    get<Retrofit>().create(WishlistItemIdsApi::class.java)
}

private val WishlistItemIdsApiServiceDefinition: Definition<WishlistItemIdsApiService> = {
    WishlistItemIdsApiServiceImpl(
        wishlistItemIdsApi = get(),
        networkResultToPoqResultMapper = get()
    )
}

// The unnamed get() resolves the WishlistItemIdsToLocalMapper binding declared just below.
private val WishlistItemIdsListToLocalMapperDefinition: Definition<WishlistItemIdsListToLocalMapper> = {
    WishlistItemIdsListMapper(domainToLocalWishlistItemIdsMapper = get())
}

private val WishlistItemIdsToLocalMapperDefinition: Definition<WishlistItemIdsToLocalMapper> = {
    WishlistItemIdsMapper(customAnyToMapMapper = get(named("wishlistItemIdsCustomAnyToMapMapperName")))
}

// The custom data mapper always yields an empty map, so custom data never survives conversion
// to local or network models.
private val WishlistItemIdsCustomAnyToMapMapperDefinition: Definition<Mapper<Map<String, Any>, Any>> = {
    ObjectToEmptyMapMapper()
}

private val DomainToNetworkWishlistItemIdsMapperDefinition: Definition<Mapper<NetworkWishlistItemIds, WishlistItemId>> = {
    WishlistItemIdsToNetworkMapper(customAnyToMapMapper = get(named("wishlistItemIdsCustomAnyToMapMapperName")))
}

// ListMapper applies the single-item mapper to each element; an empty list maps to an empty
// list.
private val DomainToNetworkWishlistItemIdsListMapperDefinition: Definition<Mapper<List<NetworkWishlistItemIds>, List<WishlistItemId>>> = {
    ListMapper(itemMapper = get(named("domainToNetworkWishlistItemIdsMapperName")))
}

// Local custom data is dropped on the way back to the domain model: MapToNullMapper replaces
// it with null.
private val LocalToDomainWishlistItemIdsCustomDataMapperDefinition: Definition<Mapper<Any?, Map<String, Any>>> = {
    MapToNullMapper()
}

private val LocalToDomainWishlistItemIdsMapperDefinition: Definition<Mapper<WishlistItemId, LocalWishlistItemIds>> = {
    LocalWishlistItemIdsToDomainMapper(
        customDataMapper = get(named("localToDomainWishlistItemIdsCustomDataMapperName"))
    )
}

private val NetworkToLocalWishlistItemIdsListMapperDefinition: Definition<NetworkToLocalWishlistItemIdsListMapper> = {
    // The unnamed get() resolves NetworkToLocalWishlistItemIdsMapper, registered by type in
    // the next factory.
    NetworkToLocalWishlistItemIdsListMapperImpl(get())
}

private val NetworkToLocalWishlistItemIdsMapperDefinition: Definition<NetworkToLocalWishlistItemIdsMapper> = {
    NetworkToLocalWishlistItemIdsMapperImpl()
}

private val LocalToDomainWishlistItemIdsListMapperDefinition: Definition<Mapper<List<WishlistItemId>, List<LocalWishlistItemIds>>> = {
    ListMapper(itemMapper = get(named("localToDomainWishlistItemIdsMapperName")))
}

/**
 * The module built from [WishlistDiModule].
 */
val wishlistComponentSyncDataModule = module(moduleDeclaration = WishlistDiModule)

/**
 * Exposes the module so it can be loaded into the Koin application alongside the modules that
 * provide Retrofit, resultTransformer and the header and pager providers.
 */
fun getModule(): Module = wishlistComponentSyncDataModule
