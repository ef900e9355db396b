/*
 * Builds a Paging 3 pager as an RxJava observable and records every paging source it creates.
 * Subscribers to the subject can then act on the current source.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.rxjava2.observable
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlistItem
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlist
import com.obvador.platform.component.wishlistv3.domain.settings.WishlistSettingsHolder
import com.obvador.platform.pagination.pagingsource.BasePagingSource
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class WishlistPagerProviderImpl() : WishlistPagerProvider {
    /**
     * A BehaviorSubject replays the latest source to late subscribers, so they see the current
     * source and not only future ones.
     */
    override val pagingSourceSubject: BehaviorSubject<BasePagingSource<PaginationWishlistItem, PaginationWishlist>> = BehaviorSubject.create()

    override fun createPagingData(
        basePagingSource: () -> BasePagingSource<PaginationWishlistItem, PaginationWishlist>
    ): Observable<PagingData<PaginationWishlistItem>> {
        // The page size is read from the default settings each time this is called.
        val cityConfig = PagingConfig(pageSize = WishlistSettingsHolder.defaultSettingsFactory().pageSize)
        // The pager calls this block for each new source, including after invalidation, and each
        // one is pushed to the subject before being returned.
        val pager = Pager(cityConfig) {
            basePagingSource().also { pagingSourceSubject.onNext(it) }
        }
        return pager.observable
    }
}
