/*
 * Builds a Paging Pager for reviews and records each paging source it creates. Every time Paging
 * asks for a source, the factory builds one from the given headers and request and emits it to a
 * shared BehaviorSubject. Observers of getPagingEvents can then reach the source currently backing
 * the stream. The page size is read from a freshly built ReviewDetailComponent on each call.
 */
package com.obvador.platform.component.product.reviewdetail.data.datasource.network.apiservice

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.observable
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetail
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetailList
import com.obvador.platform.component.product.reviewdetail.domain.model.GetReviewsRequest
import com.obvador.platform.component.product.reviewdetail.factory
import com.obvador.platform.pagination.pagingsource.BasePagingSource
import com.obvador.platform.pagination.pagingsource.PagingSourceFactory
import io.reactivex.Observable

class ReviewDetailPagerImpl(
    private val basePagingSourceFactory: PagingSourceFactory<NetworkReviewDetail, NetworkReviewDetailList, GetReviewsRequest>
) : ReviewDetailPagingService {

    /**
     * Replays the most recent source to new subscribers. It stays empty until a Pager first
     * creates a source, and it is shared by every Pager this instance builds.
     */
    private val pagingSubject = io.reactivex.subjects.BehaviorSubject
        .create<BasePagingSource<NetworkReviewDetail, NetworkReviewDetailList>>()

    /**
     * The pagingSourceFactory lambda runs on the initial load and again after each invalidation,
     * so every replacement source is emitted.
     */
    override fun getReviewsPagingData(
        getReviewsRequest: GetReviewsRequest,
        headers: Map<String, String>
    ): Observable<PagingData<NetworkReviewDetail>> = Pager(
        config = PagingConfig(pageSize = factory().pageSize),
        pagingSourceFactory = {
            basePagingSourceFactory
                .createPagingSource(headers, getReviewsRequest)
                .also(pagingSubject::onNext)
        }
    ).observable

    /**
     * Narrows the interface's Observable return type to the subject itself.
     */
    override fun getPagingEvents(): io.reactivex.subjects.BehaviorSubject<BasePagingSource<NetworkReviewDetail, NetworkReviewDetailList>> =
        pagingSubject
}
