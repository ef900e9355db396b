/*
 * Wires the catalogue data layer into Koin: Retrofit API interfaces, API services,
 * network-to-domain mappers, repositories, the Room database and search storage. Each bean is
 * registered twice by the helpers above: once unqualified or under its own qualifier, and once as
 * a factory named by the qualifier value (if any), then "Platform", then the registered type's JVM
 * class name. The Platform copy of a singleWithPlatform bean is a factory, so resolving it reruns
 * the definition instead of returning the shared singleton. All lookups are lazy, so declaration
 * order inside the module does not matter; a missing qualifier only fails when a bean that needs
 * it is created.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.api.category.apis.CategoryApi
import com.obvador.app.platform.data.network.api.product.apis.ProductApi
import com.obvador.app.platform.data.network.api.product.search.apis.SearchApi
import com.obvador.app.platform.data.network.api.reviews.apis.ReviewApi
import com.obvador.app.platform.data.network.apiservice.CategoryApiService
import com.obvador.app.platform.data.network.apiservice.ProductApiService
import com.obvador.app.platform.data.network.apiservice.ReviewApiService
import com.obvador.app.platform.data.network.apiservice.SearchApiService
import com.obvador.app.platform.data.network.mapper.CustomNetworkToDomainCategoryMapper
import com.obvador.app.platform.data.network.mapper.CustomNetworkToDomainProductMapper
import com.obvador.app.platform.data.network.mapper.CustomNetworkToDomainRefinementMapper
import com.obvador.app.platform.data.network.mapper.CustomNetworkToDomainRefinementValueMapper
import com.obvador.app.platform.data.network.mapper.FilterMapper
import com.obvador.app.platform.data.network.mapper.FilteredResultMapper
import com.obvador.app.platform.data.network.mapper.NetworkCategoryToDomainCategoryMapper
import com.obvador.app.platform.data.network.mapper.NetworkRefinementToDomainMapper
import com.obvador.app.platform.data.network.mapper.NetworkRefinementValueToDomainMapper
import com.obvador.app.platform.data.network.mapper.NetworkReviewToDomainReviewMapper
import com.obvador.app.platform.data.network.mapper.NetworkSearchPredictionMapper
import com.obvador.app.platform.data.network.mapper.NetworkSearchPredictionV1Mapper
import com.obvador.app.platform.data.network.mapper.NetworkToDomainProductItemMapper
import com.obvador.app.platform.data.network.mapper.NetworkToDomainProductMapper
import com.obvador.app.platform.data.network.mapper.ProductMapper
import com.obvador.app.platform.data.network.mapper.RefinementListMapper
import com.obvador.app.platform.data.network.mapper.RefinementValueListMapper
import com.obvador.app.platform.data.network.mapper.SortMapper
import com.obvador.app.platform.data.repository.CatalogueRepositoryImpl
import com.obvador.app.platform.data.repository.CategoryRepositoryImpl
import com.obvador.app.platform.data.repository.ProductRepositoryImpl
import com.obvador.app.platform.data.repository.ReviewRepositoryImpl
import com.obvador.app.platform.data.repository.SearchRepositoryImpl
import com.obvador.app.platform.data.room.MigrationSource
import com.obvador.app.platform.data.room.PoqDatabase
import com.obvador.app.platform.data.room.mapper.DomainToRoomSearchItemMapper
import com.obvador.app.platform.data.room.mapper.RoomSearchItemMapper
import com.obvador.app.platform.data.storage.SearchItemStorage
import com.obvador.app.platform.domain.mapper.ProductSearchMapper
import com.obvador.app.platform.domain.repository.CatalogueRepository
import com.obvador.app.platform.domain.repository.CategoryRepository
import com.obvador.app.platform.domain.repository.ProductRepository
import com.obvador.app.platform.domain.repository.ReviewRepository
import com.obvador.app.platform.domain.repository.SearchRepository
import com.obvador.app.platform.mapper.CustomMapper
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.ModelMapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import com.obvador.app.platform.data.network.mapper.DomainToNetworkProductMapper

/**
 * Key to identify the bean for [Mapper] injecting.
 */
internal const val roomSearchItemMapperKey: String = "roomSearchItemMapperName"

/**
 * Key to identify the bean for [SafeListMapper] injecting.
 */
internal const val roomSearchItemMapperListKey: String = "roomSearchItemMapperListName"

/**
 * Key to identify the bean for [Mapper] injecting.
 */
internal const val domainToRoomMapperKey: String = "searchItemRoomMapperName"

/**
 * Key to identify the bean for [Mapper] injecting.
 */
internal const val refinementMapperKey: String = "refinementMapperName"

/**
 * Key to identify the bean for [ModelMapper] injecting.
 */
internal const val refinementMapperListKey: String = "refinementMapperListName"

/**
 * Key to identify the bean for [Mapper] injecting.
 */
internal const val refinementValueMapperKey: String = "refinementValueMapperName"

/**
 * Key to identify the bean for [ModelMapper] injecting.
 */
internal const val refinementValueMapperListKey: String = "refinementValueMapperListName"

/**
 * Key to identify the bean for [SafeListMapper] injecting.
 */
internal const val searchPredictionMapperListKey: String = "networkSearchPredictionToSearchItemMapperListName"

/**
 * Key to identify the bean for [Mapper] injecting.
 */
internal const val searchPredictionMapperKey: String = "networkSearchPredictionToSearchItemMapperName"

/**
 * Key to identify the bean for [Mapper] injecting.
 */
internal const val searchPredictionV1MapperKey: String = "networkSearchPredictionV1ToSearchItemMapperName"

/**
 * Key to identify the bean for [SafeListMapper] injecting.
 */
internal const val searchPredictionV1MapperListKey: String = "networkSearchPredictionV1ToSearchItemMapperListName"

/**
 * Registers [definition] as a singleton and again as a factory qualified with
 * "Platform" followed by the class name.
 */
private inline fun <reified T> Module.singleWithPlatform(
    noinline definition: Definition<T>
): List<KoinDefinition<T>> = listOf(
    single(definition = definition),
    factory(named("Platform" + T::class.java.name), definition)
)

/**
 * Registers [definition] as a factory and again as a factory qualified with
 * "Platform" followed by the class name.
 */
private inline fun <reified T> Module.factoryWithPlatform(
    noinline definition: Definition<T>
): List<KoinDefinition<T>> = listOf(
    factory(definition = definition),
    factory(named("Platform" + T::class.java.name), definition)
)

/**
 * Registers [definition] as a factory under [qualifier] and again as a factory qualified with
 * the qualifier value followed by "Platform" and the class name.
 */
private inline fun <reified T> Module.factoryWithPlatform(
    qualifier: Qualifier?,
    noinline definition: Definition<T>
): List<KoinDefinition<T>> = listOf(
    factory(qualifier, definition),
    factory(named((qualifier?.value ?: "") + "Platform" + T::class.java.name), definition)
)

/**
 * Holds the fully qualified JVM name of the mapper class, the same form that the Platform
 * qualifiers built by the helpers append after "Platform".
 */
val domainToNetworkProductMapperClassName: String = DomainToNetworkProductMapper::class.java.name

/**
 * Same as above, for the class that the networkToDomainProductMapperName bean creates.
 */
val networkToDomainProductMapperClassName: String = NetworkToDomainProductMapper::class.java.name

/**
 * Koin DI module definition for data layer beans creation.
 */
val catalogueDataModule = module {
    // Product
    singleWithPlatform<ProductApi> { get<Retrofit>().create(ProductApi::class.java) }

    // A factory, so every injection gets a fresh ProductMapper, from either the unqualified or the
    // Platform binding.
    factoryWithPlatform<ProductMapper> { ProductMapper() }

    // The bean type is the erased Mapper, so only the qualifier separates this bean from the other
    // Mapper beans below; the constructor argument is looked up by its string qualifier and must
    // match the name registered for the custom mapper.
    factoryWithPlatform<Mapper<*, *>>(named(networkToDomainProductMapperName)) {
        NetworkToDomainProductMapper(get(named("customNetworkToDomainProductName")))
    }

    // Shared by the product and product item mappers; being a factory, each of them receives its
    // own instance. The Platform copy is named
    // "customNetworkToDomainProductNamePlatformcom.obvador.app.platform.mapper.CustomMapper".
    factoryWithPlatform<CustomMapper<*, *>>(named("customNetworkToDomainProductName")) {
        CustomNetworkToDomainProductMapper()
    }

    // Uses the same custom product mapper qualifier as the full product mapper above.
    factoryWithPlatform<Mapper<*, *>>(named(networkToDomainProductItemMapperName)) {
        NetworkToDomainProductItemMapper(get(named("customNetworkToDomainProductName")))
    }

    // A bare get() matches only the unqualified binding of the constructor parameter's type, never
    // a Platform copy or a named bean.
    factoryWithPlatform<ProductRepository> { ProductRepositoryImpl(get()) }

    factoryWithPlatform<ProductApiService> { ProductApiService(get()) }

    // Category
    singleWithPlatform<CategoryApi> { get<Retrofit>().create(CategoryApi::class.java) }

    // Category mapping is a three-step chain: list mapper, element mapper, custom mapper, linked
    // only by these string qualifiers. Renaming any one means changing the get(named(...)) that
    // points at it, otherwise creating the repository fails with a missing-definition error.
    factoryWithPlatform<SafeListMapper<*, *>>(named("networkToDomainCategoryMapperListName")) {
        SafeListMapperImpl(get(named("networkToDomainCategoryMapperName")))
    }

    factoryWithPlatform<Mapper<*, *>>(named("networkToDomainCategoryMapperName")) {
        NetworkCategoryToDomainCategoryMapper(get(named("customNetworkToDomainCategoryMapperName")))
    }

    factoryWithPlatform<CustomMapper<*, *>>(named("customNetworkToDomainCategoryMapperName")) {
        CustomNetworkToDomainCategoryMapper()
    }

    factoryWithPlatform<CategoryRepository> {
        // The first argument is resolved by type alone; the second must be the list mapper
        // qualifier, not the element mapper one.
        CategoryRepositoryImpl(get(), get(named("networkToDomainCategoryMapperListName")))
    }

    // Resolved unqualified, so it receives the unqualified binding for its parameter type.
    factoryWithPlatform<CategoryApiService> { CategoryApiService(get()) }

    // Reviews
    singleWithPlatform<ReviewApi> { get<Retrofit>().create(ReviewApi::class.java) }

    // Two-step chain: the list mapper wraps the element mapper named below.
    factoryWithPlatform<SafeListMapper<*, *>>(named("networkToDomainReviewMapperListName")) {
        SafeListMapperImpl(get(named("networkToDomainReviewMapperName")))
    }

    // Takes no dependencies, unlike the product and category mappers, which each receive a custom
    // mapper.
    factoryWithPlatform<Mapper<*, *>>(named("networkToDomainReviewMapperName")) {
        NetworkReviewToDomainReviewMapper()
    }

    factoryWithPlatform<ReviewRepository> {
        // As with categories, the second argument is the list mapper qualifier.
        ReviewRepositoryImpl(get(), get(named("networkToDomainReviewMapperListName")))
    }

    factoryWithPlatform<ReviewApiService> { ReviewApiService(get()) }

    // Refinements
    factoryWithPlatform<FilterMapper> { FilterMapper() }

    // Building this list mapper creates six objects: itself, the refinement mapper, the refinement
    // value list mapper, the value mapper and both custom mappers. Each is a factory, so none are
    // shared between injections.
    factoryWithPlatform<ModelMapper<*, *>>(named(refinementMapperListKey)) {
        RefinementListMapper(get(named(refinementMapperKey)))
    }

    // Every Mapper<*, *> bean shares the erased type Mapper, so only the qualifier tells them
    // apart. The Platform copy of this one is named
    // "refinementMapperNamePlatformcom.obvador.app.platform.mapper.Mapper".
    factoryWithPlatform<Mapper<*, *>>(named(refinementMapperKey)) {
        // Argument order must follow the constructor: the value list mapper first, then the custom
        // refinement mapper.
        NetworkRefinementToDomainMapper(
            get(named(refinementValueMapperListKey)),
            get(named("customNetworkToDomainRefinementMapperName"))
        )
    }

    // Registered as ModelMapper rather than SafeListMapper, so it must be requested with that type
    // and this qualifier.
    factoryWithPlatform<ModelMapper<*, *>>(named(refinementValueMapperListKey)) {
        RefinementValueListMapper(get(named(refinementValueMapperKey)))
    }

    // End of the value chain; its only dependency is the custom value mapper named below.
    factoryWithPlatform<Mapper<*, *>>(named(refinementValueMapperKey)) {
        NetworkRefinementValueToDomainMapper(get(named("customNetworkToDomainRefinementValueMapperName")))
    }

    factoryWithPlatform<CustomMapper<*, *>>(named("customNetworkToDomainRefinementMapperName")) {
        CustomNetworkToDomainRefinementMapper()
    }

    factoryWithPlatform<CustomMapper<*, *>>(named("customNetworkToDomainRefinementValueMapperName")) {
        CustomNetworkToDomainRefinementValueMapper()
    }

    // Its single dependency is resolved by type without a qualifier.
    factoryWithPlatform<FilteredResultMapper> { FilteredResultMapper(get()) }

    factoryWithPlatform<SortMapper> { SortMapper() }

    // All four arguments are resolved by type alone, so none of the named ModelMapper or Mapper
    // beans in this module can satisfy them.
    factoryWithPlatform<CatalogueRepository> { CatalogueRepositoryImpl(get(), get(), get(), get()) }

    // Database
    singleWithPlatform<PoqDatabase> { PoqDatabase.getInstance(get()) }

    // A singleton like the database; its dependency is resolved unqualified.
    singleWithPlatform<MigrationSource> { MigrationSource(get()) }

    // Search
    factoryWithPlatform<SearchRepository> { SearchRepositoryImpl(get(), get(), get()) }

    // Its dependency is resolved unqualified, by the constructor parameter's type.
    factoryWithPlatform<SearchApiService> { SearchApiService(get()) }

    // Creating the API needs a Retrofit bean from some loaded module; without it, resolving
    // SearchApi fails when it is first requested.
    singleWithPlatform<SearchApi> { get<Retrofit>().create(SearchApi::class.java) }

    // Two separate prediction chains are registered, one for each prediction mapper; both stay
    // resolvable by their own list qualifiers.
    factoryWithPlatform<SafeListMapper<*, *>>(named(searchPredictionMapperListKey)) {
        SafeListMapperImpl(get(named(searchPredictionMapperKey)))
    }

    // Leaf mapper with no dependencies; reached through searchPredictionMapperKey.
    factoryWithPlatform<Mapper<*, *>>(named(searchPredictionMapperKey)) {
        NetworkSearchPredictionMapper()
    }

    // Same shape as the chain above, but wrapping the V1 prediction mapper.
    factoryWithPlatform<SafeListMapper<*, *>>(named(searchPredictionV1MapperListKey)) {
        SafeListMapperImpl(get(named(searchPredictionV1MapperKey)))
    }

    // Reached through searchPredictionV1MapperKey from the list mapper above.
    factoryWithPlatform<Mapper<*, *>>(named(searchPredictionV1MapperKey)) {
        NetworkSearchPredictionV1Mapper()
    }

    // A factory that always yields false under this name, and under its Platform copy too.
    factoryWithPlatform<Boolean>(named("usePredictiveSearchV2Name")) { false }

    // Its single dependency is resolved by type without a qualifier.
    factoryWithPlatform<SearchItemStorage> { SearchItemStorage(get()) }

    // Wraps the Room-to-domain search item mapper; the reverse direction is the separate
    // domainToRoomMapperKey bean below.
    factoryWithPlatform<SafeListMapper<*, *>>(named(roomSearchItemMapperListKey)) {
        SafeListMapperImpl(get(named(roomSearchItemMapperKey)))
    }

    // Room-to-domain direction for stored search items.
    factoryWithPlatform<Mapper<*, *>>(named(roomSearchItemMapperKey)) {
        RoomSearchItemMapper()
    }

    // Domain-to-Room direction, registered only as a single mapper with no list wrapper.
    factoryWithPlatform<Mapper<*, *>>(named(domainToRoomMapperKey)) {
        DomainToRoomSearchItemMapper()
    }

    // A domain-layer mapper, registered here with the same unqualified-plus-Platform pair as the
    // data-layer beans.
    factoryWithPlatform<ProductSearchMapper> { ProductSearchMapper() }

    /**
     * @see ReviewsEnabledFactory
     */
    factory { ReviewsEnabledFactory(this, it) }
}
