package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.mapper.DomainToNetworkProductMapper
import com.obvador.app.platform.data.network.mapper.NetworkToDomainProductMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Fully qualified class name of DomainToNetworkProductMapper, usable as a Koin qualifier string so
 * lookups by name match this class without repeating the literal.
 */
val domainToNetworkProductMapperClassName: String = DomainToNetworkProductMapper::class.java.name

/**
 * Fully qualified class name of NetworkToDomainProductMapper; it qualifies the product mapper
 * binding below, so consumers must resolve with this exact string.
 */
val networkToDomainProductMapperClassName: String = NetworkToDomainProductMapper::class.java.name

/**
 * Koin module wiring catalogue data bindings; each factory object receives the resolving scope and
 * the caller's parameters, and qualified names here must match the strings the factories resolve.
 */
val catalogueDataModule: Module = module {

    /**
     * @see ReviewsEnabledFactory
     */
    factory { ReviewsEnabledFactory(this, it) }

    /**
     * @see NetworkReviewListMapperFactory
     */
    factory(named("networkToDomainReviewMapperListName")) {
        // Bound under the name NetworkReviewListMapperFactory is built from;
        // ReviewApiServiceFactory resolves its list mapper under this same name.
        NetworkReviewListMapperFactory(
            this,
            it,
        )
    }

    /**
     * @see NetworkSearchPredictionV1ToSearchItemMapperFactory
     */
    factory { NetworkSearchPredictionV1ToSearchItemMapperFactory(this, it) }

    /**
     * @see NetworkSearchPredictionValueMapperFactory
     */
    factory(named("networkSearchPredictionV1ToSearchItemMapperName")) {
        // The qualifier here is the one NetworkSearchPredictionV1ToSearchItemMapperFactory asks
        // for, so renaming it breaks that lookup at resolution time.
        NetworkSearchPredictionValueMapperFactory(
            this,
            it,
        )
    }

    /**
     * @see NetworkSearchPredictionCategoryMapperFactory
     */
    factory {
        // Unqualified, so it is found by its type only; it depends on the binding named
        // networkSearchPredictionToSearchItemMapperName.
        NetworkSearchPredictionCategoryMapperFactory(
            this,
            it,
        )
    }

    /**
     * @see EmptySearchPredictionMapperFactory
     */
    factory(named("networkSearchPredictionToSearchItemMapperName")) { EmptySearchPredictionMapperFactory(this, it) }

    /**
     * @see NoOpCategoryMapperFactory
     */
    factory(named("customNetworkToDomainCategoryMapperName")) { NoOpCategoryMapperFactory(this, it) }

    /**
     * @see CustomNetworkToDomainProductMapperFactory
     */
    factory(named(networkToDomainProductMapperClassName)) {
        // Qualified by the class name string; note the inner lookup uses a different name,
        // customNetworkToDomainProductName, which this module does not bind.
        CustomNetworkToDomainProductMapperFactory(
            this,
            it,
        )
    }

    /**
     * @see CustomNetworkToDomainCategoryMapperFactory
     */
    factory {
        CustomNetworkToDomainCategoryMapperFactory(this, it)
    }

    /**
     * @see ReviewMapperFactory
     */
    factory(named("networkToDomainReviewMapperName")) { ReviewMapperFactory(this, it) }

    /**
     * @see ProductApiServiceFactory
     */
    factory { ProductApiServiceFactory(this, it) }

    /**
     * @see NetworkCatalogueRepositoryFactory
     */
    factory {
        // Unqualified; ProductService comes from ProductApiServiceFactory, while
        // NetworkErrorMapper must be bound elsewhere in the graph.
        NetworkCatalogueRepositoryFactory(
            this,
            it,
        )
    }

    /**
     * @see RoomSearchItemListMapperFactory
     */
    factory(named("roomSearchItemMapperListName")) { RoomSearchItemListMapperFactory(this, it) }

    /**
     * @see ReviewApiFactory
     */
    single { ReviewApiFactory(this, it) }

    /**
     * @see ReviewApiServiceFactory
     */
    factory { ReviewApiServiceFactory(this, it) }

    /**
     * @see CatalogueRepositoryFactory
     */
    factory { CatalogueRepositoryFactory(this, it) }

    /**
     * @see RoomSearchItemStorageFactory
     */
    factory {
        // Needs searchItemRoomMapperName and a database binding from other modules, plus the list
        // mapper named roomSearchItemMapperListName registered above.
        RoomSearchItemStorageFactory(
            this,
            it,
        )
    }
}
