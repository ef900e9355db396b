/*
 * Builds a Paging Pager, takes its page size from the product list component factory, and exposes
 * it as an RxJava Observable. Every time the Pager asks for a paging source, that source is also
 * pushed into a BehaviorSubject. This lets subscribers reach the source currently in use, and late
 * subscribers get the latest one.
 */
package com.obvador.platform.component.product.list.data.datasource.network.apiservice

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.rxjava2.observable

import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkListing
import com.obvador.platform.component.product.list.data.datasource.network.model.NetworkProductList
import com.obvador.platform.component.product.list.factory
import com.obvador.platform.pagination.pagingsource.BasePagingSource

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Implementation of [ProductListPagingRepository].
 */
internal class ProductListPagingRepositoryImpl : ProductListPagingRepository {

    /**
     * The subject is empty until the Pager first creates a source, and after that it replays only
     * the newest one.
     */
    override val pagingSourceSubject: BehaviorSubject<BasePagingSource<NetworkListing, NetworkProductList>> =
        BehaviorSubject.create()

    /**
     * The supplied BasePagingSource must also be a PagingSource keyed by String, because the cast
     * is checked at runtime when the Pager creates a source.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createPagingData(
        basePagingSource: () -> BasePagingSource<NetworkListing, NetworkProductList>,
    ): Observable<PagingData<NetworkListing>> {
        // The Pager calls pagingSourceFactory again on each refresh, so the subject gets a new
        // source every time.
        return Pager(
            config = PagingConfig(pageSize = factory().pageSize),
            pagingSourceFactory = {
                val pagingSource = basePagingSource()
                pagingSourceSubject.onNext(pagingSource)
                pagingSource as PagingSource<String, NetworkListing>
            },
        ).observable
    }
}
