/*
 * Wires the review-detail data layer into Koin so the repository can be built with its network,
 * paging and mapping dependencies. Retrofit creates the ReviewDetailApi, which
 * PoqReviewDetailApiService wraps. That service is cast to a pagination service and handed to
 * PoqPagingSourceFactory, which in turn feeds ReviewDetailPagerImpl. Two named qualifiers tie
 * particular bindings to particular consumers, so the strings at each registration and each lookup
 * must match exactly.
 */
package com.obvador.platform.component.product.reviewdetail.data.di

import com.obvador.core.presentation.mapper.PoqErrorToErrorStringMapper
import com.obvador.app.platform.di.poqFactory
import com.obvador.app.platform.di.poqSingle
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.api.ReviewDetailApi
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.apiservice.PoqReviewDetailApiService
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.apiservice.ReviewDetailApiService
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.apiservice.ReviewDetailPagerImpl
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.apiservice.ReviewDetailPagingService
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper.DomainToNetworkAddReviewMapper
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper.DomainToNetworkAddReviewMapperImpl
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper.DomainToNetworkReviewsQueryMapper
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper.DomainToNetworkReviewsQueryMapperImpl
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper.NetworkToDomainCustomDataMapper
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper.NetworkToDomainCustomDataMapperImpl
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper.NetworkToDomainReviewDetailListCustomDataMapper
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper.NetworkToDomainReviewDetailListCustomDataMapperImpl
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper.NetworkToDomainReviewDetailListMapper
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper.NetworkToDomainReviewDetailListMapperImpl
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper.NetworkToDomainReviewDetailMapper
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetail
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetailList
import com.obvador.platform.component.product.reviewdetail.data.repository.PoqReviewDetailRepository
import com.obvador.platform.component.product.reviewdetail.domain.model.GetReviewsRequest
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput
import com.obvador.platform.component.product.reviewdetail.domain.repository.ReviewDetailRepository
import com.obvador.platform.pagination.apiservice.BasePaginationApiService
import com.obvador.platform.pagination.pagingsource.PagingSourceFactory
import com.obvador.platform.pagination.pagingsource.PoqPagingSourceFactory

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Modules for review detail repository
 */
val reviewDetailDataRepositoryModule: Module = module {
    // ReviewDetailApi
    poqSingle<ReviewDetailApi> { get<Retrofit>().create(ReviewDetailApi::class.java) }
    // ReviewDetailRepository
    poqFactory<ReviewDetailRepository> {
        // Plain get() calls resolve by the parameter's type with no qualifier, so they never pick
        // up a named binding. That is why the mapper parameter asks explicitly for the
        // "networkReviewDetailToReviewDetailDataMapperName" binding. Nothing here binds the
        // authentication headers factory, so it must be registered in another module that is
        // loaded alongside this one.
        PoqReviewDetailRepository(
            networkToDomainReviewDetailListMapper = get(named("networkReviewDetailToReviewDetailDataMapperName")),
            authenticationHeadersFactory = get(),
            reviewDetailPagingSourceFactory = get(),
            networkToDomainReviewDetailDataMapper = get(),
            domainToNetworkReviewDetailMapper = get(),
            reviewDetailApiService = get()
        )
    }
    // ReviewDetailPagingService
    poqFactory<ReviewDetailPagingService> { ReviewDetailPagerImpl(basePagingSourceFactory = get(named("reviewDetailPagingSourceFactoryName"))) }
    // PagingSourceFactory
    poqFactory<PagingSourceFactory<NetworkReviewDetail, NetworkReviewDetailList, GetReviewsRequest>>(named("reviewDetailPagingSourceFactoryName")) {
        // The as-cast is checked at runtime only against the raw BasePaginationApiService type,
        // because its generic arguments are erased. If the bound ReviewDetailApiService does not
        // implement that interface, resolving this factory throws ClassCastException. The
        // error-string mapper is looked up under a qualifier made from
        // PoqErrorToErrorStringMapper's fully qualified class name.
        PoqPagingSourceFactory(
            apiService = get<ReviewDetailApiService>() as BasePaginationApiService<NetworkReviewDetail, NetworkReviewDetailList, GetReviewsRequest>,
            errorToErrorStringMapperFactory = get(named(PoqErrorToErrorStringMapper::class.java.name))
        )
    }
    // DomainToNetworkReviewsQuery
    poqFactory<DomainToNetworkReviewsQueryMapper> { DomainToNetworkReviewsQueryMapperImpl(domainToNetworkSortOptionMapper = get()) }
    // Builds the list mapper from a sort-option list mapper, which is not registered in this
    // module, and from the custom-data mapper registered on the next line.
    poqFactory<NetworkToDomainReviewDetailListMapper> { NetworkToDomainReviewDetailListMapperImpl(networkToDomainSortOptionListMapper = get(), networkToDomainReviewDetailListCustomDataMapper = get()) }
    // Has no constructor dependencies. It exists so the list mapper above can resolve its
    // custom-data collaborator by type.
    poqFactory<NetworkToDomainReviewDetailListCustomDataMapper> { NetworkToDomainReviewDetailListCustomDataMapperImpl() }
    // ReviewDetailApiService
    poqFactory<ReviewDetailApiService> { PoqReviewDetailApiService(api = get(), poqResultMapper = get(), productListQueryMapMapper = get(), poqErrorMapper = get()) }
    // NetworkToReviewDetailDataMapper
    poqFactory<Mapper<ReviewInput.ExistingReview, NetworkReviewDetail>>(named("networkReviewDetailToReviewDetailDataMapperName")) { NetworkToDomainReviewDetailMapper(customDataMapper = get()) }
    // Provides the unqualified custom-data mapper and takes no constructor arguments.
    poqFactory<NetworkToDomainCustomDataMapper> { NetworkToDomainCustomDataMapperImpl() }
    // Takes no dependencies. It is registered by interface type so that plain get() lookups
    // elsewhere can resolve it.
    poqFactory<DomainToNetworkAddReviewMapper> { DomainToNetworkAddReviewMapperImpl() }
}
