/*
 * Wires the product list data layer into Koin: string qualifiers derived from class names, a
 * module that registers the API, paging services, a request converter and a tree of
 * network-to-domain mappers, and two helpers that register every definition they are given a
 * second time under a "Platform" qualifier. Mappers find their collaborators by qualifier name, so
 * each get(named(...)) must match a registration here or in another loaded module, or resolution
 * fails when the object is first built rather than when the module loads. Because nearly
 * everything is a factory, each lookup rebuilds the whole mapper chain beneath it.
 * singleWithPlatform keeps one shared instance only under the plain qualifier; its Platform copy
 * is a factory.
 */
package com.obvador.platform.component.product.list.data.di

import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.app.platform.mapper.MapToNullMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.core.presentation.mapper.PoqErrorToErrorStringMapper
import com.obvador.platform.component.product.list.data.datasource.network.api.ProductListApi
import com.obvador.platform.component.product.list.data.datasource.network.apiservice.ProductListApiService
import com.obvador.platform.component.product.list.data.datasource.network.apiservice.ProductListPagingApiService
import com.obvador.platform.component.product.list.data.datasource.network.apiservice.ProductListPagingRepository
import com.obvador.platform.component.product.list.data.datasource.network.mapper.DomainFilterListToNetworkMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.DomainSearchTypeToNetworkMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.EmptyFilterCustomMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.EmptyObjectToMapMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.EmptySearchTypeCustomMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ListingMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ListingPriceMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.NetworkFilterListMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.NetworkFilterValueMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.NetworkToDomainFilterMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.NullNetworkFilterCustomMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ProductListDataMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ProductListFormToNetworkFormMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ProductListMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ProductListPageMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ProductListRequestConverter
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ProductListRequestToQueryMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.ReviewMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.SkipParamMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.StringIdentityMapper
import com.obvador.platform.component.product.list.data.datasource.network.mapper.VariantGroupMapper
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import com.obvador.platform.component.product.list.domain.model.GetProductListRequest
import com.obvador.platform.component.product.selection.data.datasource.network.mapper.NetworkFormListMapper
import com.obvador.platform.pagination.pagingsource.PagingSourceFactory
import com.obvador.platform.pagination.pagingsource.PoqPagingSourceFactory
import com.obvador.platform.poqresult.Notice
import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Holds qualifier strings, each built from a fully qualified JVM class name so that names stay
 * unique across packages. Two pairs are aliases that hold the same string and therefore select the
 * same registration.
 */
object ProductListDataModule {
    val listingMapperClassName: String = ListingMapper::class.java.name
    /**
     * Alias of listingMapperClassName, so resolving by either name returns the ListingMapper
     * registration.
     */
    val productListFormMapperClassName: String = listingMapperClassName
    val reviewMapperClassName: String = ReviewMapper::class.java.name
    /**
     * The "List" prefix keeps a list-mapper qualifier apart from its element mapper's bare class
     * name on the next line, for example "List" followed by the full StringIdentityMapper name
     * versus that name alone.
     */
    val listStringToStringMapperClassName: String = "List" + StringIdentityMapper::class.java.name
    val stringToStringMapperClassName: String = StringIdentityMapper::class.java.name
    /**
     * Built from ListingPriceMapper's class name; ListingMapper takes whatever is registered under
     * it as its fifth argument.
     */
    val productListMapperClassName: String = ListingPriceMapper::class.java.name
    val searchFormMapperClassName: String = ProductListFormToNetworkFormMapper::class.java.name
    val listVariantGroupMapperClassName: String = "List" + VariantGroupMapper::class.java.name
    val variantGroupMapperClassName: String = VariantGroupMapper::class.java.name
    val productListDataMapperClassName: String = ProductListDataMapper::class.java.name
    /**
     * Alias of productListDataMapperClassName; ProductListMapper resolves its second argument
     * through this name and so gets the registration made under ProductListDataMapper's class
     * name.
     */
    val productListResultMapperClassName: String = productListDataMapperClassName
    val listFilterListMapperClassName: String = "List" + NetworkFilterListMapper::class.java.name
    val filterListMapperClassName: String = NetworkToDomainFilterMapper::class.java.name
    val listFilterMultiMapperClassName: String = "List" + NetworkFilterValueMapper::class.java.name
    val filterMultiMapperClassName: String = NetworkFilterValueMapper::class.java.name
    val defaultNetworkToDomainFilterMapperClassName: String = NullNetworkFilterCustomMapper::class.java.name
    val domainToNetworkSearchTypeMapperClassName: String = DomainSearchTypeToNetworkMapper::class.java.name
    val defaultDomainToNetworkSearchMapperClassName: String = EmptySearchTypeCustomMapper::class.java.name
    val domainToNetworkFilterMapperClassName: String = DomainFilterListToNetworkMapper::class.java.name
    val defaultDomainToNetworkFilterMapperClassName: String = EmptyFilterCustomMapper::class.java.name
}

/**
 * Product list data layer dependencies.
 */
val productListDataModule = module {

    ProductListRepositoryDefinition()

    // Each lookup builds a new ProductListApiService from three unqualified dependencies, each
    // resolved by its parameter type alone.
    factoryWithPlatform<ProductListPagingApiService> { ProductListApiService(get(), get(), get()) }

    // One Retrofit proxy, shared by every service instance.
    singleWithPlatform<ProductListApi> { get<Retrofit>().create(ProductListApi::class.java) }

    // The definition is a value passed by name, so the same lambda backs both the plain and the
    // Platform registration.
    factoryWithPlatform<ProductListPagingRepository>(definition = ProductListPagingSourceFactoryDefinition)

    // The paging error message mapper is the app-wide one, registered under its class name.
    factoryWithPlatform<PagingSourceFactory<NetworkListing, NetworkProductList, GetProductListRequest>>(named("productListPagingSourceFactoryName")) {
        // The service is fetched by type without a qualifier, so it resolves the plain
        // ProductListApiService registration above, not its Platform copy.
        PoqPagingSourceFactory(get<ProductListPagingApiService>(), get(named(PoqErrorToErrorStringMapper::class.java.name)))
    }

    factoryWithPlatform<ProductListRequestConverter> {
        // Four collaborators are looked up by qualifier strings and one by type alone. The literal
        // skip and custom names must match the strings registered further down exactly, because a
        // mismatch only fails when the converter is first resolved.
        ProductListRequestToQueryMapper(
            get(named(ProductListDataModule.domainToNetworkSearchTypeMapperClassName)),
            get(),
            get(named(ProductListDataModule.domainToNetworkFilterMapperClassName)),
            get(named("domainToNetworkSkipMapperName")),
            get(named("domainToNetworkCustomMapperName"))
        )
    }

    ProductMapperDefinition()
    VariantMapMapperDefinition()
    FilterListMapperDefinition()

    // Registered under the erased type Mapper, so a lookup for Mapper with this name finds it
    // whatever type arguments the caller expects.
    factoryWithPlatform<Mapper<*, *>>(named("domainToNetworkSkipMapperName")) { SkipParamMapper() }

    factoryWithPlatform<Mapper<*, *>>(named("domainToNetworkCustomMapperName")) { EmptyObjectToMapMapper() }

    // The paginated chain: a page result, then the page, then its listings and its data.
    factoryWithPlatform<Mapper<*, *>>(named("networkToDomainProductListNonPaginatedPoqResultMapper")) {
        // Top of the paginated chain, wrapping the mapper registered under the non-paginated name
        // below. Koin resolves that name only when this factory runs, so the registration order
        // inside the module does not matter.
        ProductListPageMapper(get(named("networkToDomainProductListNonPaginatedMapperName")))
    }

    factoryWithPlatform<Mapper<*, *>>(named("networkToDomainProductListNonPaginatedMapperName")) {
        // Receives the listing list mapper and, through the alias name, the ProductListDataMapper
        // registration.
        ProductListMapper(
            get(named("networkToDomainListingListMapperName")),
            get(named(ProductListDataModule.productListResultMapperClassName))
        )
    }

    factoryWithPlatform<com.obvador.app.platform.mapper.ListMapper<*, *>>(named("networkToDomainListingListMapperName")) {
        // Applies the mapper registered under ListingMapper's class name to each element; the type
        // arguments put the domain Listing first and NetworkListing second.
        com.obvador.app.platform.mapper.ListMapper<com.obvador.platform.component.product.list.domain.model.Listing, NetworkListing>(
            get(named(ProductListDataModule.listingMapperClassName))
        )
    }

    factoryWithPlatform<Mapper<*, *>>(named(ProductListDataModule.listingMapperClassName)) {
        // All six collaborators are resolved by qualifier. The forms mapper name comes from
        // NetworkFormListMapper in the product selection package, and the last argument is the
        // custom-data mapper registered further down under a literal name.
        ListingMapper(
            get(named(ProductListDataModule.reviewMapperClassName)),
            get(named(ProductListDataModule.listStringToStringMapperClassName)),
            get(named(NetworkFormListMapper::class.java.name)),
            get(named(ProductListDataModule.listVariantGroupMapperClassName)),
            get(named(ProductListDataModule.productListMapperClassName)),
            get(named("productListingCustomMapToAnyMapperName"))
        )
    }

    ReviewMapperDefinition()
    StringMapperDefinition()
    ListStringMapperDefinition()
    ListingPriceMapperDefinition()
    VariantGroupMapperDefinition()
    VariantGroupListMapperDefinition()
    NetworkFormMapperDefinition()
    ProductListMapperDefinition()
    FilterListDefinition()
    FilterDefinition()
    FilterValueListDefinition()
    FilterValueMultiSelectionDefinition()

    // Registered under the Null custom mapper's class name, with a definition value shared by name
    // rather than an inline lambda.
    factoryWithPlatform<Mapper<*, *>>(named(ProductListDataModule.defaultNetworkToDomainFilterMapperClassName), NetworkFilterMapperDefinition)

    // Custom data of listings, lists and filters is dropped unless a client maps it.
    factoryWithPlatform<Mapper<*, *>>(named("productListingCustomMapToAnyMapperName"), ListMapperDefinition)
    factoryWithPlatform<Mapper<*, *>>(named("productListCustomMapToAnyMapperName"), DefaultMapperDefinition)
    factoryWithPlatform<Mapper<*, *>>(named("filterMultiSelectionItemCustomMapToAnyMapperName"), DetailMapperDefinition)
    factoryWithPlatform<Mapper<*, *>>(named("customDataFilterPriceMapperName")) { MapToNullMapper() }
    factoryWithPlatform<Mapper<*, *>>(named("customDataFilterToggleMapperName")) { MapToNullMapper() }
    factoryWithPlatform<Mapper<*, *>>(named("customDataFilterMultiSelectionMapperName")) { MapToNullMapper() }

    // The request converter above resolves domainToNetworkFilterMapperClassName, not this default
    // name, so it does not receive this mapper through that lookup.
    factoryWithPlatform<Mapper<*, *>>(named(ProductListDataModule.defaultDomainToNetworkFilterMapperClassName)) {
        EmptyFilterCustomMapper()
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
 * With a null qualifier the prefix is empty: ProductListApi maps to "Platform" followed by its
 * full class name, and named("domainToNetworkSkipMapperName") with T = Mapper<*, *> maps to
 * "domainToNetworkSkipMapperNamePlatform" followed by Mapper's class name. Type arguments are
 * erased, so all Mapper<*, *> Platform names differ only by their qualifier value, and every
 * unqualified registration of one type shares a single Platform name.
 */
private inline fun <reified T> platformQualifier(qualifier: Qualifier?): Qualifier =
    named((qualifier?.value ?: "") + "Platform" + T::class.java.name)
