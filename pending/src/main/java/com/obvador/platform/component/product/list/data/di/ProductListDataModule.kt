package com.obvador.platform.component.product.list.data.di

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.platform.component.product.list.data.datasource.network.api.ProductListApi
import com.obvador.platform.component.product.list.data.datasource.network.apiservice.ProductListPagingApiService
import com.obvador.platform.component.product.list.data.datasource.network.apiservice.ProductListPagingRepository
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ProductListRequestConverter
import com.obvador.platform.component.product.list.domain.repository.ProductListRepository
import com.obvador.platform.pagination.pagingsource.PagingSourceFactory
import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.app.platform.di.mapperClassName
import com.obvador.app.platform.di.poqFactory
import com.obvador.app.platform.di.poqSingle
import com.obvador.app.platform.mapper.MapToNullMapper
import com.obvador.platform.component.product.list.data.datasource.network.apiservice.ProductListApiService
import com.obvador.platform.component.product.list.data.datasource.network.mapper.DomainToNetworkFilterMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.DomainToNetworkSearchTypeMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.EmptyFilterCustomMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.EmptyObjectToMapMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.EmptySearchTypeCustomMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ListingPriceMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.NetworkFilterValueMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.NetworkToDomainFilterListMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.NetworkToDomainListingMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.NetworkToDomainReviewMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.NetworkToDomainVariantGroupMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.NullNetworkFilterCustomMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ProductListDataMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ProductListFormToNetworkFormMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ProductListMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ProductListPageMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ProductListRequestToQueryMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.SkipParamMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.StringToStringMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import com.obvador.platform.component.product.list.domain.model.FilterOption
import com.obvador.platform.component.product.list.domain.model.GetProductListRequest
import com.obvador.platform.component.product.list.domain.model.Listing
import com.obvador.platform.component.product.list.domain.model.ProductList2
import com.obvador.platform.component.product.selection.data.di.mapperName
import com.obvador.platform.pagination.pagingsource.PoqPagingSourceFactory
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import retrofit2.Retrofit

/**
 * These qualifiers are derived from class names, so renaming or moving a mapper class changes its
 * key. Every get(named(...)) using it follows automatically, but string literals elsewhere do not.
 */
public val listingMapperClassName: String = NetworkToDomainListingMapper::class.java.name
public val reviewMapperClassName: String = NetworkToDomainReviewMapper::class.java.name
/**
 * The "List" prefix keeps the qualifier of a list mapper apart from that of its element mapper.
 * Without it, both would resolve to the same class name and collide in Koin.
 */
public val listStringToStringMapperClassName: String = "List" + StringToStringMapper::class.java.name
public val stringToStringMapperClassName: String = StringToStringMapper::class.java.name
public val productListMapperClassName: String = ListingPriceMapper::class.java.name
public val searchFormMapperClassName: String = ProductListFormToNetworkFormMapper::class.java.name
public val listVariantGroupMapperClassName: String = "List" + NetworkToDomainVariantGroupMapper::class.java.name
public val variantGroupMapperClassName: String = NetworkToDomainVariantGroupMapper::class.java.name
public val productListDataMapperClassName: String = ProductListDataMapper::class.java.name
public val listFilterListMapperClassName: String = "List" + NetworkToDomainFilterListMapper::class.java.name
public val filterListMapperClassName: String = NetworkToDomainFilterListMapper::class.java.name
public val listFilterMultiMapperClassName: String = "List" + NetworkFilterValueMapper::class.java.name
public val filterMultiMapperClassName: String = NetworkFilterValueMapper::class.java.name
public val defaultNetworkToDomainFilterMapperClassName: String = NullNetworkFilterCustomMapper::class.java.name
public val domainToNetworkSearchTypeMapperClassName: String = DomainToNetworkSearchTypeMapper::class.java.name
public val defaultDomainToNetworkSearchMapperClassName: String = EmptySearchTypeCustomMapper::class.java.name
public val domainToNetworkFilterMapperClassName: String = DomainToNetworkFilterMapper::class.java.name
public val defaultDomainToNetworkFilterMapperClassName: String = EmptyFilterCustomMapper::class.java.name

/**
 * Product list data layer dependencies.
 */
val productListDataModule = module {

    // Eight unnamed get() calls, so each is matched by its parameter type alone; every one of
    // those types must have exactly one unnamed definition, or the lookup fails.
    factoryWithPlatform<ProductListRepository> { ProductListDataRepository(get(), get(), get(), get(), get(), get(), get(), get()) }

    factoryWithPlatform<ProductListPagingApiService> { ProductListPagingApiService(get()) }

    // The plain key gives one shared ProductListApiService instance, but the "Platform" key is a
    // factory and builds a new instance on every lookup, so the two keys never return the same
    // object.
    singleWithPlatform<ProductListApi> { ProductListApiService(get()) }

    factoryWithPlatform<ProductListPagingRepository> { ProductListPagingRepository(get(), get()) }

    // Registered as PagingSourceFactory<*, *>, so callers must ask for that type together with
    // this exact name; asking for ProductListPagingSourceFactory itself finds nothing.
    factoryWithPlatform<PagingSourceFactory<*, *>>(named("productListPagingSourceFactoryName")) { ProductListPagingSourceFactory(get(), get(), get()) }

    factoryWithPlatform<ProductListRequestConverter> { ProductListRequestConverter(get()) }

    factoryWithPlatform<Mapper<*, *>>(named(domainToNetworkSearchTypeMapperName)) { DomainToNetworkSearchTypeMapper() }

    // The filter-value mapper is looked up by name, so its registration below can stay after this
    // one; Koin resolves it only when this factory runs.
    factoryWithPlatform<Mapper<*, *>>(named(domainToNetworkFilterMapperName)) { DomainToNetworkFilterMapper(get(named(domainToNetworkFilterValueMapperName))) }

    factoryWithPlatform<Mapper<*, *>>(named(domainToNetworkFilterValueMapperName)) { DomainToNetworkFilterValueMapper() }

    factoryWithPlatform<Mapper<*, *>>(named("domainToNetworkSkipMapperName")) { DomainToNetworkSkipMapper() }

    factoryWithPlatform<Mapper<*, *>>(named("domainToNetworkCustomMapperName")) { DomainToNetworkCustomMapper() }

    factoryWithPlatform<Mapper<*, *>>(named(domainToNetworkSortMapperName)) { DomainToNetworkSortMapper() }

    factoryWithPlatform<Mapper<*, *>>(named(networkToDomainProductListMapperName)) { NetworkToDomainProductListMapper() }

    // Each name used by get(named(...)) here must match a name registered in this module with the
    // same type, or resolution fails when this mapper is first built, not when the module loads.
    // This chain goes three steps: non-paginated result, then non-paginated list, then listing
    // list, then single listing.
    factoryWithPlatform<Mapper<*, *>>(named("networkToDomainProductListNonPaginatedPoqResultMapper")) { NetworkToDomainProductListNonPaginatedPoqResultMapper(get(named("networkToDomainProductListNonPaginatedMapperName"))) }

    factoryWithPlatform<Mapper<*, *>>(named("networkToDomainProductListNonPaginatedMapperName")) { NetworkToDomainProductListNonPaginatedMapper(get(named("networkToDomainListingListMapperName"))) }

    // Registered as SafeListMapper, unlike the other list mappers, which are registered as
    // SafeListMapperImpl, so a lookup under this name must ask for SafeListMapper.
    factoryWithPlatform<SafeListMapper<*, *>>(named("networkToDomainListingListMapperName")) { NetworkToDomainListingListMapper(get(named(networkToDomainListingMapperName))) }

    factoryWithPlatform<Mapper<*, *>>(named(networkToDomainListingMapperName)) { NetworkToDomainListingMapper() }

    factoryWithPlatform<SafeListMapperImpl<*, *>>(named(networkToDomainFacetListMapperName)) { NetworkToDomainFacetListMapper(get(named(networkToDomainFacetMapperName))) }

    factoryWithPlatform<Mapper<*, *>>(named(networkToDomainFacetMapperName)) { NetworkToDomainFacetMapper() }

    factoryWithPlatform<Mapper<*, *>>(named(networkToDomainSortingMapperName)) { NetworkToDomainSortingMapper() }

    factoryWithPlatform<SafeListMapperImpl<*, *>>(named(networkToDomainSortingListMapperName)) { NetworkToDomainSortingListMapper(get(named(networkToDomainSortingMapperName))) }

    factoryWithPlatform<Mapper<*, *>>(named(networkToDomainStatisticsMapperName)) { NetworkToDomainStatisticsMapper() }

    factoryWithPlatform<Mapper<*, *>>(named(networkToDomainCurrentFilterMapperName)) { NetworkToDomainCurrentFilterMapper() }

    factoryWithPlatform<Mapper<*, *>>(named("productListingCustomMapToAnyMapperName")) { ProductListingCustomMapToAnyMapper() }

    factoryWithPlatform<Mapper<*, *>>(named(networkToDomainFilterMapperName)) { NetworkToDomainFilterMapper() }

    factoryWithPlatform<SafeListMapperImpl<*, *>>(named(networkToDomainFilterListMapperName)) { NetworkToDomainFilterListMapper(get(named(networkToDomainFilterMapperName))) }

    factoryWithPlatform<Mapper<*, *>>(named(networkToDomainFilterValueMapperName)) { NetworkToDomainFilterValueMapper() }

    factoryWithPlatform<SafeListMapperImpl<*, *>>(named(networkToDomainFilterValueListMapperName)) { NetworkToDomainFilterValueListMapper(get(named(networkToDomainFilterValueMapperName))) }

    factoryWithPlatform<Mapper<*, *>>(named(networkToDomainFilterMultiSelectionItemMapperName)) { NetworkToDomainFilterMultiSelectionItemMapper(get(named("filterMultiSelectionItemCustomMapToAnyMapperName"))) }

    factoryWithPlatform<Mapper<*, *>>(named("filterMultiSelectionItemCustomMapToAnyMapperName")) { FilterMultiSelectionItemCustomMapToAnyMapper() }

    // The three arguments are resolved by name in the order price, toggle, multi-selection, and
    // that order must follow the constructor's parameter order.
    factoryWithPlatform<Mapper<*, *>>(named(networkToDomainCustomDataFilterMapperName)) {
        NetworkToDomainCustomDataFilterMapper(
            get(named("customDataFilterPriceMapperName")),
            get(named("customDataFilterToggleMapperName")),
            get(named("customDataFilterMultiSelectionMapperName"))
        )
    }

    factoryWithPlatform<Mapper<*, *>>(named("productListCustomMapToAnyMapperName")) { ProductListCustomMapToAnyMapper() }

    factoryWithPlatform<Mapper<*, *>>(named("customDataFilterPriceMapperName")) { CustomDataFilterPriceMapper() }

    factoryWithPlatform<Mapper<*, *>>(named("customDataFilterToggleMapperName")) { CustomDataFilterToggleMapper() }

    factoryWithPlatform<Mapper<*, *>>(named("customDataFilterMultiSelectionMapperName")) { CustomDataFilterMultiSelectionMapper() }

    // This is the same binding under a second string qualifier, so callers asking for either name
    // get an equivalent mapper.
    @Suppress("UNCHECKED_CAST")
    poqFactory(named("emptyAnyToMapMapperName")) {
        MapToNullMapper<Any, Any>() as Mapper<Any, Map<String, Any>>
    }

    @Suppress("UNCHECKED_CAST")
    poqFactory(named(defaultDomainToNetworkFilterMapperClassName)) {
        // This is the default custom filter mapper bound under its own class name. Replacing it
        // means rebinding this qualifier with the same type.
        EmptyFilterCustomMapper() as Mapper<Map<String, String>, FilterOption.CustomFilterOption>
    }

    poqFactory<PagingSourceFactory<NetworkListing, NetworkProductList, GetProductListRequest>> {
        PoqPagingSourceFactory(
            get<ProductListPagingApiService>(),
            get(named(mapperClassName))
        )
    }

    @Suppress("UNCHECKED_CAST")
    poqFactory(named("networkToDomainProductListPageMapperName")) {
        // This wraps the non-paginated mapper and applies it to the success payload of a
        // PoqResult. The cast restates the erased generic type for Koin.
        ProductListPageMapper(
            get(named("networkToDomainProductListNonPaginatedMapperName"))
        ) as Mapper<PoqResult<ProductList2, Notice>, PoqResult<NetworkProductList, Notice>>
    }
}

/**
 * Registers [definition] as a factory under [qualifier] and once more under the qualifier's
 * value followed by "Platform" and the class name of [T].
 */
private inline fun <reified T> Module.factoryWithPlatform(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>
): List<KoinDefinition<T>> = listOf(
    factory(qualifier, definition),
    factory(platformQualifier<T>(qualifier), definition)
)

/**
 * Registers [definition] as a single under [qualifier] and as a factory under the qualifier's
 * value followed by "Platform" and the class name of [T].
 */
private inline fun <reified T> Module.singleWithPlatform(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>
): List<KoinDefinition<T>> = listOf(
    single(qualifier, definition = definition),
    factory(platformQualifier<T>(qualifier), definition)
)

/**
 * Builds the second key for each registration: the given qualifier's value, or nothing when there
 * is none, then "Platform", then the JVM class name of T. For example, named("x") with T =
 * ProductListApi gives "xPlatform" followed by that interface's full class name, so no second key
 * can clash with the plain one.
 */
private inline fun <reified T> platformQualifier(qualifier: Qualifier?): Qualifier =
    named((qualifier?.value ?: "") + "Platform" + T::class.java.name)
