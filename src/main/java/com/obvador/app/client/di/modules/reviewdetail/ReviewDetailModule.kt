/*
 * Registers the review detail data layer with Koin, where every definition is a factory except the
 * Retrofit API, which is a single. The repository is the hub, and it is also bound to the platform
 * repository type. It takes the list mapper, the paging service, the custom data mapper and a
 * paging source factory. The factory in turn fetches the API service and a mapper through string
 * qualifiers. Each qualifier string and generic type here must match its lookup exactly, or
 * resolution fails at runtime.
 */
package com.obvador.app.client.di.modules.reviewdetail

import com.obvador.app.client.data.network.mapper.reviewdetail.ReviewDetailMapper
import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.api.HotTopicReviewDetailApi
import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.apiservice.HotTopicReviewDetailApiService
import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.apiservice.ReviewDetailPagingService
import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.apiservice.ReviewDetailPagingServiceImpl
import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.mapper.NetworkToDomainListMapper
import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.mapper.NetworkToDomainListMapperImpl
import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.mapper.ReviewDetailCustomDataMapper
import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.mapper.ReviewDetailNetworkDataMapper
import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.model.HotTopicNetworkReviewDetailList
import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.model.ReviewDetailParameters
import com.obvador.app.client.data.product.reviewdetail.data.repository.HotTopicReviewDetailRepository
import com.obvador.app.client.domain.pagination.HotTopicPagingSourceFactory
import com.obvador.app.client.domain.product.reviewdetail.repository.ReviewDetailRepository
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.di.mapperClassName
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper.NetworkToDomainCustomDataMapper
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetail
import com.obvador.platform.component.product.reviewdetail.domain.repository.ReviewDetailRepository as PlatformReviewDetailRepository
import com.obvador.platform.pagination.apiservice.BasePaginationApiService
import com.obvador.platform.pagination.pagingsource.PagingSourceFactory
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import com.obvador.platform.poqresult.Notice
import retrofit2.Retrofit

/**
 * Fully qualified class name used as a qualifier string by both the API service definition and the
 * paging source factory lookup, so the two stay in step if the class moves.
 */
val apiServiceClassName = HotTopicReviewDetailApiService::class.java.name

val reviewDetailModule = module {

    // One API proxy per Koin context, created from whichever Retrofit instance the graph provides.
    single<HotTopicReviewDetailApi> {
        get<Retrofit>().create(HotTopicReviewDetailApi::class.java)
    }

    // The single constructor argument is resolved by type inference from the mapper's constructor.
    factory<NetworkToDomainCustomDataMapper> { ReviewDetailMapper(get()) }

    // Bind makes this also resolvable as the unqualified platform repository. The inner lookup
    // uses a distinct "Platform" name qualifier, so it does not resolve back to this definition.
    factory<ReviewDetailRepository> {
        // The unannotated get with the data mapper name takes its type from the constructor
        // parameter at that position.
        HotTopicReviewDetailRepository(
            // The platform repository is registered under a "Platform"-prefixed class name qualifier
            get<PlatformReviewDetailRepository>(named("Platform" + PlatformReviewDetailRepository::class.java.name)),
            get<HeaderProvider>(),
            get<NetworkToDomainListMapper>(),
            get<ReviewDetailPagingService>(),
            get(named("networkReviewDetailToReviewDetailDataMapperName")),
            get<PagingSourceFactory<NetworkReviewDetail, HotTopicNetworkReviewDetailList, ReviewDetailParameters>>(
                named("reviewDetailPagingSourceFactoryName")
            ),
            get<ReviewDetailCustomDataMapper>(),
        )
    } bind PlatformReviewDetailRepository::class

    // Has no dependencies, so each injection simply constructs a fresh instance.
    factory<ReviewDetailCustomDataMapper> { ReviewDetailCustomDataMapper() }

    factory<ReviewDetailPagingService> {
        ReviewDetailPagingServiceImpl()
    }

    // Koin matches on both the three type arguments and the qualifier, so the repository's lookup
    // must repeat exactly these.
    factory<PagingSourceFactory<NetworkReviewDetail, HotTopicNetworkReviewDetailList, ReviewDetailParameters>>(
        named("reviewDetailPagingSourceFactoryName")
    ) {
        // Gets the API service by class-name qualifier and the mapper by the platform's shared
        // mapper qualifier.
        HotTopicPagingSourceFactory(
            get(named(apiServiceClassName)),
            get(named(mapperClassName)),
        )
    }

    // Registered only under the generic base type with a qualifier, so it cannot be injected by
    // its concrete type.
    factory<BasePaginationApiService<NetworkReviewDetail, HotTopicNetworkReviewDetailList,
            ReviewDetailParameters>>(named(apiServiceClassName)) {
        // The first and third arguments are inferred from the constructor. The middle one is
        // pinned to the Notice result transformer.
        HotTopicReviewDetailApiService(
            get(),
            get<ResultTransformer<Notice>>(),
            get(),
        )
    }

    // Wraps the per-item network data mapper, which must itself be resolvable from the graph.
    factory<NetworkToDomainListMapper> {
        NetworkToDomainListMapperImpl(
            get<ReviewDetailNetworkDataMapper>(),
        )
    }
}

/**
 * The review detail data module as the application's module list loads it.
 */
object ReviewDetailModule {
    /**
     * Returns the top-level module value for the application's module list.
     */
    fun getModule() = reviewDetailModule
}
