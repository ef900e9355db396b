package com.obvador.platform.component.product.list.data.di

import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.app.platform.di.mapperClassName
import com.obvador.app.platform.di.poqFactory
import com.obvador.app.platform.di.poqSingle
import com.obvador.app.platform.mapper.MapToNullMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.platform.component.product.list.data.datasource.network.api.ProductListApi
import com.obvador.platform.component.product.list.data.datasource.network.apiservice.ProductListApiService
import com.obvador.platform.component.product.list.data.datasource.network.apiservice.ProductListPagingApiService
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
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ProductListRequestConverter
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
import com.obvador.platform.pagination.pagingsource.PagingSourceFactory
import com.obvador.platform.pagination.pagingsource.PoqPagingSourceFactory
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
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
 * poqFactory creates a new instance on each lookup. Only the Retrofit API is a single shared
 * instance.
 */
public val ProductListDataModule: Module = module {

    /*Network*/

    poqSingle { get<Retrofit>().create(ProductListApi::class.java) }

    // Bound to the interface, so consumers such as the paging source factory depend on
    // ProductListPagingApiService, not on the implementation.
    poqFactory<ProductListPagingApiService> {
        ProductListApiService(
            get<ProductListApi>(),
            get<ResultTransformer>(),
            get<ProductListRequestConverter>()
        )
    }

    /*MAPPERS*/

    // custom listing
    @Suppress("UNCHECKED_CAST")
    poqFactory(named("productListingCustomMapToAnyMapperName")) {
        // The cast only changes the static type the factory reports. Generics are erased at
        // runtime, so the same MapToNullMapper instance serves as a Mapper<Any, Map<String, Any>>.
        // A mismatch would surface only as a ClassCastException where the result is used.
        MapToNullMapper<Any, Any>() as Mapper<Any, Map<String, Any>>
    }

    // This is the same binding under a second string qualifier, so callers asking for either name
    // get an equivalent mapper.
    @Suppress("UNCHECKED_CAST")
    poqFactory(named("emptyAnyToMapMapperName")) {
        MapToNullMapper<Any, Any>() as Mapper<Any, Map<String, Any>>
    }

    // PRODUCT LIST

    poqFactory<Mapper<Listing, NetworkListing>>(named(listingMapperClassName)) {
        // Each argument is resolved by its own qualifier. Koin fails at resolution time, not at
        // startup, if any of these names has no binding.
        NetworkToDomainListingMapper(
            get(named(reviewMapperClassName)),
            get(named(listStringToStringMapperClassName)),
            get(named(mapperName)),
            get(named(listVariantGroupMapperClassName)),
            get(named(productListMapperClassName)),
            get(named("productListingCustomMapToAnyMapperName"))
        )
    }

    // filter domain req to network

    @Suppress("UNCHECKED_CAST")
    poqFactory(named(defaultDomainToNetworkFilterMapperClassName)) {
        // This is the default custom filter mapper bound under its own class name. Replacing it
        // means rebinding this qualifier with the same type.
        EmptyFilterCustomMapper() as Mapper<Map<String, String>, FilterOption.CustomFilterOption>
    }

    // Paging

    poqFactory<PagingSourceFactory<NetworkListing, NetworkProductList, GetProductListRequest>> {
        PoqPagingSourceFactory(
            get<ProductListPagingApiService>(),
            get(named(mapperClassName))
        )
    }

    poqFactory<ProductListRequestConverter> {
        // The second argument is resolved by type alone. It therefore needs exactly one
        // unqualified binding of that type in the loaded modules.
        ProductListRequestToQueryMapper(
            get(named(domainToNetworkSearchTypeMapperClassName)),
            get(),
            get(named(domainToNetworkFilterMapperClassName)),
            get(named("domainToNetworkSkipMapperName")),
            get(named("domainToNetworkCustomMapperName"))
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

    // Bound under the string qualifier that the page mapper above requests. Changing either side
    // alone breaks that lookup.
    poqFactory<Mapper<ProductList2, NetworkProductList>>(named("networkToDomainProductListNonPaginatedMapperName")) {
        ProductListMapper(
            get(named("networkToDomainListingListMapperName")),
            get(named(productListDataMapperClassName))
        )
    }

    // The qualifier name here is shared with the request converter, which requests
    // "domainToNetworkSkipMapperName".
    @Suppress("UNCHECKED_CAST")
    poqFactory(named("domainToNetworkSkipMapperName")) {
        SkipParamMapper() as Mapper<Map<String, String>, Int>
    }

    @Suppress("UNCHECKED_CAST")
    poqFactory(named("domainToNetworkCustomMapperName")) {
        // The request converter requests this by "domainToNetworkCustomMapperName", so the two
        // names must stay identical.
        EmptyObjectToMapMapper() as Mapper<Map<String, String>, Any>
    }

    //from stack list mapper

    poqFactory(named("networkToDomainListingListMapperName")) {
        // This wraps the single-listing mapper registered under listingMapperClassName and is what
        // ProductListMapper receives as its list mapper.
        SafeListMapperImpl<Listing, NetworkListing>(
            get(named(listingMapperClassName))
        )
    }
}
