/*
 * Decorates the platform review repository: any member not overridden here is forwarded to the
 * wrapped delegate through Kotlin class delegation. getReviewDetailList builds two streams from
 * the same ReviewDetailPagingService, a pager of domain reviews and a stream of per-page custom
 * data. The pager's paging sources are created by basePagingSourceFactory, using headers from
 * createHeaders and parameters mapped from the product, listing and sort type. The custom data is
 * read from the paging source subject exposed by the same service. addReview and getReviews are
 * passed straight to the delegate.
 */
package com.obvador.app.client.data.product.reviewdetail.data.repository

import androidx.paging.map
import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.apiservice.ReviewDetailPagingService
import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.mapper.ReviewDetailCustomDataMapper
import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.mapper.NetworkToDomainListMapper
import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.model.HotTopicNetworkReviewDetailList
import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.model.ReviewDetailParameters
import com.obvador.app.client.domain.product.reviewdetail.model.HotTopicReviewDetailList
import com.obvador.app.client.domain.product.reviewdetail.model.ReviewSortType
import com.obvador.app.client.domain.product.reviewdetail.repository.ReviewDetailRepository
import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetail
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewDetailList as CoreReviewDetailList
import com.obvador.platform.component.product.reviewdetail.domain.model.GetReviewsRequest
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewIds
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput
import com.obvador.platform.component.product.reviewdetail.domain.repository.ReviewDetailRepository as CoreReviewDetailRepository
import com.obvador.platform.pagination.pagingsource.PagingSourceFactory
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

/**
 * Review detail repository decorator.
 *
 * - Calls of the platform [CoreReviewDetailRepository] are delegated to [delegate].
 * - Sort types and the paged review list with its customData are handled here.
 */
class HotTopicReviewDetailRepository(
    private val delegate: CoreReviewDetailRepository,
    private val authenticationHeadersFactory: HeaderProvider,
    private val reviewDetailIdsToReviewDetailPagingMapper: NetworkToDomainListMapper,
    private val reviewDetailPagingSourceFactory: ReviewDetailPagingService,
    private val networkToDomainReviewDetailListMapper: Mapper<ReviewInput.ExistingReview, NetworkReviewDetail>,
    private val basePagingSourceFactory: PagingSourceFactory<NetworkReviewDetail, HotTopicNetworkReviewDetailList, ReviewDetailParameters>,
    private val networkToDomainReviewDetailDataCustomData: ReviewDetailCustomDataMapper
) : ReviewDetailRepository, CoreReviewDetailRepository by delegate {

    /**
     * Builds a new list on each call, in a fixed order in which ReviewSortTypeSecond comes before
     * ReviewSortTypeFirst, so a caller that takes the first entry as a default gets
     * ReviewSortTypeSecond.
     */
    override fun getSortTypes(): List<ReviewSortType> {
        return listOf(
            ReviewSortType.ReviewSortTypeSecond,
            ReviewSortType.ReviewSortTypeFirst,
            ReviewSortType.ReviewSortTypeThird,
            ReviewSortType.ReviewSortTypeFourth
        )
    }

    override fun getReviewDetailList(
        countryConfig: CountryConfig,
        productId: String,
        listingId: String,
        sortType: ReviewSortType?
    ): HotTopicReviewDetailList {
        // The lambda is handed to createReviewPager rather than run here, so the headers and
        // request parameters are computed whenever the pager invokes it. Each PagingData emitted
        // by the pager is then mapped item by item from NetworkReviewDetail to the domain
        // ExistingReview.
        val reviewData = reviewDetailPagingSourceFactory.createReviewPager {
            basePagingSourceFactory.createPagingSource(
                headers = createHeaders(countryConfig),
                parameters = reviewDetailIdsToReviewDetailPagingMapper.toReviewIds(productId, listingId, sortType)
            )
        }.map { pagingData ->
            pagingData.map { reviewDetail ->
                networkToDomainReviewDetailListMapper.map(reviewDetail)
            }
        }

        // Custom data does not come from the pager above but from the service's paging source
        // subject. flatMap subscribes to the results observable of each paging source the subject
        // emits, and every network page list is mapped to domain custom data.
        val reviewListData = reviewDetailPagingSourceFactory.getPagingSourceSubject()
            .flatMap { it.getResultsObservable() }
            .map { networkPageList ->
                networkToDomainReviewDetailDataCustomData.map(networkPageList)
            }

        // Hands both streams back together without collecting either, so the caller decides when
        // the paged reviews and the custom data are consumed.
        return HotTopicReviewDetailList(
            reviewListData = reviewData,
            reviewData = reviewListData
        )
    }

    /**
     * Adds nothing of its own: the delegate's PoqResult, including any Notice, is returned as it
     * is.
     */
    override suspend fun addReview(
        countryConfig: CountryConfig,
        reviewIds: ReviewIds,
        reviewDetail: ReviewInput.NewReview
    ): PoqResult<Unit, out Notice> {
        return delegate.addReview(countryConfig, reviewIds, reviewDetail)
    }

    /**
     * Passed on unchanged to the platform repository, like addReview.
     */
    override fun getReviews(
        countryConfig: CountryConfig,
        getReviewsRequest: GetReviewsRequest
    ): CoreReviewDetailList {
        return delegate.getReviews(countryConfig, getReviewsRequest)
    }

    /**
     * The numeric appId is converted to a string and passed with appIdentifier to the
     * HeaderProvider; each paging source built in getReviewDetailList is given these headers.
     */
    private fun createHeaders(
        countryConfig: CountryConfig
    ): Map<String, String> {
        return authenticationHeadersFactory.createHeaders(
            countryConfig.appId.toString(),
            countryConfig.appIdentifier
        )
    }
}
