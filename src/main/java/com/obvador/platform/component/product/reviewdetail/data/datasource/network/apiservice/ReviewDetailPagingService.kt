/*
 * Contract pairing a stream of paged review items with a stream of the paging sources that produce
 * them, both built from the same request and headers.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.apiservice

import androidx.paging.PagingData
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetail
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetailList
import com.obvador.platform.component.product.reviewdetail.domain.model.GetReviewsRequest
import com.obvador.platform.pagination.pagingsource.BasePagingSource
import io.reactivex.Observable

interface ReviewDetailPagingService {
    fun getReviewsPagingData(
        getReviewsRequest: GetReviewsRequest,
        headers: Map<String, String>
    ): Observable<PagingData<NetworkReviewDetail>>

    /**
     * Emits the BasePagingSource objects behind the paging data, giving callers access to the
     * active source.
     */
    fun getPagingEvents(): Observable<BasePagingSource<NetworkReviewDetail, NetworkReviewDetailList>>
}
