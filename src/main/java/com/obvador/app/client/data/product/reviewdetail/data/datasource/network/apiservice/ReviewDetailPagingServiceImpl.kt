/*
 * Builds a Paging 3 Pager, exposed as an RxJava Observable, and publishes each paging source it
 * creates through a BehaviorSubject. Because the subject replays its latest value, a subscriber to
 * getPagingSourceSubject receives the most recently created source even if it subscribes after the
 * source was made.
 */
package com.obvador.app.client.data.product.reviewdetail.data.datasource.network.apiservice

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.observable
import com.obvador.app.client.data.product.reviewdetail.data.datasource.network.model.HotTopicNetworkReviewDetailList
import com.obvador.platform.component.product.reviewdetail.factory
import com.obvador.platform.component.product.reviewdetail.data.datasource.network.model.NetworkReviewDetail
import com.obvador.platform.pagination.pagingsource.BasePagingSource
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ReviewDetailPagingServiceImpl : ReviewDetailPagingService {

    /**
     * Keeps only the most recent source, and it stays empty until the pager first asks for one.
     */
    private val pagingSourceSubject =
        BehaviorSubject.create<BasePagingSource<NetworkReviewDetail, HotTopicNetworkReviewDetailList>>()

    /**
     * Page size comes from factory(). Each time the pager needs a source, a new one is built from
     * basePagingSource, emitted on the subject and then returned.
     */
    override fun createReviewPager(
        basePagingSource: () -> BasePagingSource<NetworkReviewDetail, HotTopicNetworkReviewDetailList>
    ): Observable<PagingData<NetworkReviewDetail>> =
        Pager(
            config = PagingConfig(
                pageSize = factory().pageSize,
            ),
            pagingSourceFactory = {
                val pagingSource = basePagingSource()
                pagingSourceSubject.onNext(pagingSource)
                pagingSource
            }
        ).observable

    /**
     * Returns the subject itself, typed more narrowly than the Observable the interface declares.
     */
    override fun getPagingSourceSubject(): BehaviorSubject<BasePagingSource<NetworkReviewDetail, HotTopicNetworkReviewDetailList>> =
        pagingSourceSubject
}
