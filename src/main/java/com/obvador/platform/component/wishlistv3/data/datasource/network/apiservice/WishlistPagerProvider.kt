/*
 * Supplies paged wishlist data and exposes each paging source that the pager creates, so other
 * code can reach the live source.
 */
package com.obvador.platform.component.wishlistv3.data.datasource.network.apiservice

import androidx.paging.PagingData
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlistItem
import com.obvador.platform.component.wishlistv3.data.datasource.network.model.PaginationWishlist
import com.obvador.platform.pagination.pagingsource.BasePagingSource
import io.reactivex.Observable

internal interface WishlistPagerProvider {
    /**
     * Emits a paging source each time the pager creates one.
     */
    val pagingSourceSubject: Observable<BasePagingSource<PaginationWishlistItem, PaginationWishlist>>
    /**
     * The factory is a function rather than an instance, so a fresh source can be made for each
     * load or refresh.
     */
    fun createPagingData(basePagingSource: () -> BasePagingSource<PaginationWishlistItem, PaginationWishlist>): Observable<PagingData<PaginationWishlistItem>>
}
