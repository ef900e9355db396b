package com.obvador.platform.component.wishlistv3.data.di

import com.obvador.app.platform.di.getMapperClassName
import com.obvador.app.platform.di.poqFactory
import com.obvador.app.platform.di.poqSingle
import com.obvador.app.platform.mapper.ListMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.MapToNullMapper
import com.obvador.app.platform.mapper.ObjectToEmptyMapMapper
import com.obvador.platform.component.wishlistv3.data.datasource.local.mapper.LocalWishlistItemIdsToDomainMapper
import com.obvador.platform.component.wishlistv3.data.datasource.local.mapper.WishlistItemIdsListMapper
import com.obvador.platform.component.wishlistv3.data.datasource.local.mapper.WishlistItemIdsListToLocalMapper
import com.obvador.platform.component.wishlistv3.data.datasource.local.mapper.WishlistItemIdsMapper
import com.obvador.platform.component.wishlistv3.data.datasource.local.mapper.WishlistItemIdsToLocalMapper
import com.obvador.platform.component.wishlistv3.data.datasource.local.model.LocalWishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.mapper.NetworkToLocalWishlistItemIdsListMapper
import com.obvador.platform.component.wishlistv3.data.datasource.mapper.NetworkToLocalWishlistItemIdsListMapperImpl
import com.obvador.platform.component.wishlistv3.data.datasource.mapper.NetworkToLocalWishlistItemIdsMapper
import com.obvador.platform.component.wishlistv3.data.datasource.mapper.NetworkToLocalWishlistItemIdsMapperImpl
import com.obvador.platform.component.wishlistv3.data.datasource.network.api.WishlistApi
import com.obvador.platform.component.wishlistv3.data.datasource.network.api.WishlistItemIdsApi
import com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice.WishlistApiServiceImpl
import com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice.WishlistItemIdsApiService
import com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice.WishlistItemIdsApiServiceImpl
import com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice.WishlistPaginationApiService
import com.obvador.platform.component.wishlistv3.data.datasource.network.mapper.NetworkWishlistToPaginatedMapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.mapper.WishlistItemIdsToNetworkMapper
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlist
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItem
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.NetworkWishlistItemIds
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlist
import com.obvador.platform.component.wishlistv3.data.repository.WishlistPagingRepositoryImpl
import com.obvador.platform.component.wishlistv3.domain.model.GetWishlistRequest
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.component.wishlistv3.domain.repository.WishlistDataSource
import com.obvador.platform.pagination.pagingsource.PagingSourceFactory
import com.obvador.platform.pagination.pagingsource.PoqPagingSourceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

private val wishlistDataModule = module {

    // Type arguments read output first, then input, so this maps a NetworkWishlist into a
    // PaginationWishlist. The qualifier string must match the one requested in
    // WishlistApiServiceImpl below.
    poqFactory<Mapper<PaginationWishlist, NetworkWishlist>>(named("networkToPaginationWishlistMapperName")) {
        NetworkWishlistToPaginatedMapper(
            networkProductListToPaginationItemListMapper = get()
        )
    }

    // A factory, so every resolution builds a new paging source factory; resolution happens when a
    // pager is built, not once per app.
    poqFactory<PagingSourceFactory<NetworkWishlistItem, PaginationWishlist, GetWishlistRequest>>(
        named("wishlistPagingSourceFactoryName")
    ) {
        PoqPagingSourceFactory(
            paginationApiService = get<WishlistPaginationApiService>(),
            networkToPaginationModelMapper = get(named(getMapperClassName()))
        )
    }

    // Resolved by type alone by both the paging source factory and the repository; a second
    // unnamed WishlistPaginationApiService binding would make that lookup ambiguous.
    poqFactory<WishlistPaginationApiService> {
        WishlistApiServiceImpl(
            wishlistApi = get(),
            resultTransformer = get(),
            customMapper = get(named("networkToPaginationWishlistMapperName"))
        )
    }

    // Single because Retrofit proxies are stateless and costly to create; every service shares one
    // instance built from the injected Retrofit.
    poqSingle<WishlistApi> {
        get<Retrofit>().create(WishlistApi::class.java)
    }

    // Each qualifier passed here must be registered in Koin with a matching type when this factory
    // first runs, or resolution throws at that point rather than at startup.
    poqFactory<WishlistDataSource> {
        WishlistPagingRepositoryImpl(
            headerProvider = get(),
            wishlistPagingSourceFactory = get(named("wishlistPagingSourceFactoryName")),
            wishlistMapper = get(named("paginationToDomainWishlistItemMapperName")),
            wishlistDataMapper = get(named("paginationToDomainWishlistDataMapperName")),
            pagerProvider = get(),
            wishlistApiService = get()
        )
    }

    poqSingle<WishlistItemIdsApi> {
        get<Retrofit>().create(WishlistItemIdsApi::class.java)
    }

    poqFactory<WishlistItemIdsApiService> {
        WishlistItemIdsApiServiceImpl(
            wishlistItemIdsApi = get(),
            resultTransformer = get()
        )
    }

    // The unnamed get() resolves the WishlistItemIdsToLocalMapper binding declared just below.
    poqFactory<WishlistItemIdsListToLocalMapper> {
        WishlistItemIdsListMapper(mapper = get())
    }

    poqFactory<WishlistItemIdsToLocalMapper> {
        WishlistItemIdsMapper(customDataMapper = get(named("wishlistItemIdsCustomAnyToMapMapperName")))
    }

    // The custom data mapper always yields an empty map, so custom data never survives conversion
    // to local or network models.
    poqFactory<Mapper<Map<String, Any>, Any>>(named("wishlistItemIdsCustomAnyToMapMapperName")) {
        ObjectToEmptyMapMapper()
    }

    poqFactory<Mapper<NetworkWishlistItemIds, WishlistItemId>>(named("domainToNetworkWishlistItemIdsMapperName")) {
        WishlistItemIdsToNetworkMapper(customDataMapper = get(named("wishlistItemIdsCustomAnyToMapMapperName")))
    }

    // ListMapper applies the single-item mapper to each element; an empty list maps to an empty
    // list.
    poqFactory<Mapper<List<NetworkWishlistItemIds>, List<WishlistItemId>>>(
        named("domainToNetworkWishlistItemIdsListMapperName")
    ) {
        ListMapper(mapper = get(named("domainToNetworkWishlistItemIdsMapperName")))
    }

    // Local custom data is dropped on the way back to the domain model: MapToNullMapper replaces
    // it with null.
    poqFactory<Mapper<Any, Map<String, Any>>>(named("localToDomainWishlistItemIdsCustomDataMapperName")) {
        MapToNullMapper()
    }

    poqFactory<Mapper<WishlistItemId, LocalWishlistItemIds>>(named("localToDomainWishlistItemIdsMapperName")) {
        LocalWishlistItemIdsToDomainMapper(
            customDataMapper = get(named("localToDomainWishlistItemIdsCustomDataMapperName"))
        )
    }

    poqFactory<NetworkToLocalWishlistItemIdsListMapper> {
        // The unnamed get() resolves NetworkToLocalWishlistItemIdsMapper, registered by type in
        // the next factory.
        NetworkToLocalWishlistItemIdsListMapperImpl(get())
    }

    poqFactory<NetworkToLocalWishlistItemIdsMapper> {
        NetworkToLocalWishlistItemIdsMapperImpl()
    }

    poqFactory<Mapper<List<WishlistItemId>, List<LocalWishlistItemIds>>>(
        named("localToDomainWishlistItemIdsListMapperName")
    ) {
        ListMapper(mapper = get(named("localToDomainWishlistItemIdsMapperName")))
    }
}

/**
 * Exposes the module so it can be loaded into the Koin application alongside the modules that
 * provide Retrofit, resultTransformer and the header and pager providers.
 */
fun getModule(): Module = wishlistDataModule
