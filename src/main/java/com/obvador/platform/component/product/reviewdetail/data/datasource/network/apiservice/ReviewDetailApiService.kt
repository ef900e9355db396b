/*
 * Specializes the generic pagination contract to NetworkReviewDetail items,
 * NetworkReviewDetailList pages and GetReviewsRequest, which supplies page fetching, and adds
 * review submission.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.apiservice

import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkAddReview
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetail
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetailList
import com.obvador.platform.component.product.reviewdetail.domain.model.GetReviewsRequest
import com.obvador.platform.pagination.apiservice.PaginationApiService
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

interface ReviewDetailApiService : PaginationApiService<NetworkReviewDetail, NetworkReviewDetailList, GetReviewsRequest> {
    /**
     * Success carries no payload. A failure is reported as the Notice side of the PoqResult.
     */
    suspend fun addReview(
        headers: Map<String, String>,
        networkAddReview: NetworkAddReview
    ): PoqResult<Unit, Notice>
}
