/*
 * Fetches pages of a product's reviews from the review API and turns each reply into a PoqResult
 * through the injected ResultTransformer. The first page is built from the product and listing
 * ids: they become a GetReviewsRequest, which the query mapper turns into a query map, and the
 * sort value goes to the API as a separate argument. Later pages are fetched by a page URL alone,
 * with no ids or sort value sent again.
 */
package com.obvador.app.client.data.product.reviewdetail.data.datasource.network.apiservice

import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.api.HotTopicReviewDetailApi
import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.model.HotTopicNetworkReviewDetailList
import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.model.ReviewDetailParameters
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper.DomainToNetworkReviewsQueryMapper
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetail
import com.obvador.platform.component.product.reviewdetail.domain.model.GetReviewsRequest
import com.obvador.platform.component.product.reviewdetail.domain.model.ReviewIds
import com.obvador.platform.pagination.apiservice.PaginationApiService
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

/**
 * The paging contract this class fills takes NetworkReviewDetail as the element type,
 * HotTopicNetworkReviewDetailList as the page type and ReviewDetailParameters as the first-page
 * input. Both fetches pass their Single through the same result transformer.
 */
class HotTopicReviewDetailApiService(
    private val api: HotTopicReviewDetailApi,
    private val poqResultMapper: ResultTransformer<Notice>,
    private val productListQueryMapMapper: DomainToNetworkReviewsQueryMapper
) : PaginationApiService<NetworkReviewDetail, HotTopicNetworkReviewDetailList, ReviewDetailParameters> {

    /**
     * Only the product and listing ids reach the request. The third id and the two other request
     * fields are left null, and the sort value stays out, because getFirstPage passes it on its
     * own.
     */
    private fun ReviewDetailParameters.toReviewDetailQuery(): GetReviewsRequest =
        GetReviewsRequest(
            ReviewIds(this.productId, this.listingId, null),
            null,
            null
        )

    /**
     * For example, productId "p1", listingId "l1" and sortType "mostRecent" become ReviewIds("p1",
     * "l1", null). That is mapped to a query map and sent with sortType "mostRecent" and the
     * caller's headers unchanged.
     */
    override fun getFirstPage(
        headers: Map<String, String>,
        parameters: ReviewDetailParameters): Single<PoqResult<HotTopicNetworkReviewDetailList, Notice>> {
            val reviewDetailQuery= parameters.toReviewDetailQuery()
            return poqResultMapper.mapToResult(
            api.getInitialReviewList(
                headers = headers,
                queryMap = productListQueryMapMapper.map(reviewDetailQuery),
                sortType =parameters.sortType
            )
        )
    }

    /**
     * Only one leading slash is removed, so "/reviews?page=2" becomes "reviews?page=2". A URL
     * without a leading slash passes through as it is.
     */
    override fun getPageByUrl(
        headers: Map<String, String>,
        pageUrl: String
    ): Single<PoqResult<HotTopicNetworkReviewDetailList, Notice>> {
        // A leading slash would make the URL resolve against the host root instead of the base URL
        val relativePageUrl = pageUrl.removePrefix("/")
        return poqResultMapper.mapToResult(
            api.getReviewList(
                headers = headers,
                pageUrl = relativePageUrl
            )
        )
    }
}
