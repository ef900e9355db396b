/*
 * Implements ReviewDetailRepository on network services. Adding a review makes a single API call
 * whose body comes from a domain-to-network mapper. Listing reviews returns two streams: paged
 * review items mapped to domain reviews, and page-level results mapped through a separate mapper.
 * Both paths build request headers from CountryConfig with the HeaderProvider, once per call.
 */
package com.obvador.platform.component.product.reviewdetail.data.repository

import androidx.paging.PagingData
import androidx.paging.map
import com.obvador.app.platform.data.network.header.HeaderProvider
import com.obvador.app.platform.domain.models.CountryConfig
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.apiservice.ReviewDetailApiService
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.apiservice.ReviewDetailPagingService
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper.DomainToNetworkAddReviewMapper
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper.NetworkToDomainReviewDetailListMapper
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetail
import com.obvador.platform.component.product.reviewdetail.domain.model.GetReviewsRequest
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewDetailList
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewIds
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewInput
import com.obvador.platform.component.product.reviewdetail.domain.repository.ReviewDetailRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Observable

class PoqReviewDetailRepository(
    private val networkToDomainReviewDetailListMapper: Mapper<ReviewInput.ExistingReview, NetworkReviewDetail>,
    private val authenticationHeadersFactory: HeaderProvider,
    private val reviewDetailPagingSourceFactory: ReviewDetailPagingService,
    private val networkToDomainReviewDetailDataMapper: NetworkToDomainReviewDetailListMapper,
    private val domainToNetworkReviewDetailMapper: DomainToNetworkAddReviewMapper,
    private val reviewDetailApiService: ReviewDetailApiService
) : ReviewDetailRepository {

    /**
     * Posts a new review; the result carries no payload, only success or a Notice.
     */
    override suspend fun addReview(
        countryConfig: CountryConfig,
        reviewIds: ReviewIds,
        reviewDetail: ReviewInput.NewReview
    ): PoqResult<Unit, out Notice> {
        // The mapper joins the review ids and the new review into one request body, and the
        // service's PoqResult is returned as is, Notice included.
        return reviewDetailApiService.addReview(
            buildHeaders(countryConfig),
            domainToNetworkReviewDetailMapper.map(reviewIds, reviewDetail)
        )
    }

    override fun getReviews(
        countryConfig: CountryConfig,
        getReviewsRequest: GetReviewsRequest
    ): ReviewDetailList {
        // The outer map is the Observable operator and the inner one the PagingData operator, so
        // each emitted page has every NetworkReviewDetail turned into a ReviewInput.ExistingReview
        // while paging state is kept.
        val pagingData: Observable<PagingData<ReviewInput.ExistingReview>> =
            reviewDetailPagingSourceFactory.getReviewsPagingData(getReviewsRequest, buildHeaders(countryConfig)).let { pagingData ->
                pagingData.map { data ->
                    data.map { networkToDomainReviewDetailListMapper.map(it) }
                }
            }

        // switchMap follows only the latest paging event: when a new event arrives, the previous
        // results observable is dropped and only the new one's values reach the mapper.
        val reviewDetailData = reviewDetailPagingSourceFactory.getPagingEvents().switchMap {
            it.getResultsObservable()
        }.map {
            networkToDomainReviewDetailDataMapper.map(it)
        }

        // Review items and page-level data travel on separate streams, so consumers must subscribe
        // to each one they need.
        return ReviewDetailList(pagingData, reviewDetailData)
    }

    /**
     * appId is turned into a string and passed with appIdentifier, so the headers follow the
     * CountryConfig given to each call.
     */
    private fun buildHeaders(countryConfig: CountryConfig) = authenticationHeadersFactory.createHeaders(
        countryConfig.appId.toString(),
        countryConfig.appIdentifier
    )
}
