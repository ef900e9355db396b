/*
 * Contract for building a paged stream of review details and for observing the paging sources that
 * stream creates.
 */
package com.obvador.app.client.data.product.reviewdetail.data.datasource.network.apiservice

import androidx.paging.PagingData
import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.model.HotTopicNetworkReviewDetailList
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetail
import com.obvador.platform.pagination.pagingsource.BasePagingSource
import io.reactivex.Observable

interface ReviewDetailPagingService {

    /**
     * Takes a factory rather than one source, so the pager can build a new source each time it
     * needs one.
     */
    fun createReviewPager(
        basePagingSource: () -> BasePagingSource<NetworkReviewDetail, HotTopicNetworkReviewDetailList>
    ): Observable<PagingData<NetworkReviewDetail>>

    /**
     * Emits the paging sources created by createReviewPager.
     */
    fun getPagingSourceSubject(): Observable<BasePagingSource<NetworkReviewDetail, HotTopicNetworkReviewDetailList>>

}
