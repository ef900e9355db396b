/*
 * Adapts ReviewDetailApi into PoqResult-returning calls. The two page fetches pass their Rx Single
 * through the shared ResultTransformer. Review submission wraps the suspend call with
 * runSuspendCatching and the ErrorMapper. A GetReviewsRequest reaches the network only as a query
 * map built by the query mapper.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.apiservice

import com.obvador.app.platform.data.network.ErrorMapper
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.app.platform.data.network.apiservice.runSuspendCatching
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.api.ReviewDetailApi
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.mapper.DomainToNetworkReviewsQueryMapper
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkAddReview
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetailList
import com.obvador.platform.component.product.reviewdetail.domain.model.GetReviewsRequest
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single

internal class PoqReviewDetailApiService(
    private val api: ReviewDetailApi,
    private val poqResultMapper: ResultTransformer<Notice>,
    private val productListQueryMapMapper: DomainToNetworkReviewsQueryMapper,
    private val poqErrorMapper: ErrorMapper
) : ReviewDetailApiService {

    /**
     * The domain request becomes query parameters before the call, and the resulting Single is
     * converted into a PoqResult by poqResultMapper.
     */
    override fun getFirstPage(
        headers: Map<String, String>,
        parameters: GetReviewsRequest
    ): Single<PoqResult<NetworkReviewDetailList, Notice>> =
        poqResultMapper.mapToResult(
            api.getInitialReviewList(headers, productListQueryMapMapper.map(parameters))
        )

    /**
     * Only one leading slash is stripped, so "/reviews?page=2" becomes "reviews?page=2". A leading
     * slash would make Retrofit resolve the URL from the host root and drop any path in the base
     * URL.
     */
    override fun getPageByUrl(
        headers: Map<String, String>,
        pageUrl: String
    ): Single<PoqResult<NetworkReviewDetailList, Notice>> =
        poqResultMapper.mapToResult(
            api.getReviewList(headers, pageUrl.removePrefix("/"))
        )

    /**
     * The API call runs inside runSuspendCatching, with poqErrorMapper.map supplied for errors, so
     * callers get a PoqResult instead of handling the raw suspend call.
     */
    override suspend fun addReview(
        headers: Map<String, String>,
        networkAddReview: NetworkAddReview
    ): PoqResult<Unit, Notice> =
        runSuspendCatching(poqErrorMapper::map) {
            api.addReview(headers, networkAddReview)
        }
}
