package com.obvador.platform.view.wishlistv3.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import com.obvador.platform.component.wishlistv3.domain.model.WishlistChange
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.component.wishlistv3.domain.model.WishlistVariant
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.formselection.handler.SelectionHandler
import com.obvador.platform.view.wishlistv3.model.WishlistEntry

/**
 * Shared wishlist state: paged entries, loading flags, selection and operation results observed by
 * the views.
 */
interface WishlistViewModelContract {

    /**
     * List of paged items
     */
    val pagedItems: LiveData<PagingData<WishlistEntry>>

    /**
     * Let ViewModel know about new paged items
     */
    fun submitPagedItems(paging: CombinedLoadStates, items: List<WishlistEntry>)

    /**
     * Wishlist item changes
     */
    val events: LiveData<WishlistChange>

    /**
     * Load wishlist request
     *
     * @see isLoadingMore
     * @see isRefreshing
     */
    fun loadWishlist()

    /**
     * Add to cart selection handler
     */
    val addToCartHandler: SelectionHandler<WishlistVariant>

    /**
     * Operation result
     */
    val result: LiveData<Notice>

    /**
     * Whether the wishlist is refreshing.
     *
     * @see isLoadingMore
     */
    val isRefreshing: LiveData<Boolean>

    /**
     * Whether the wishlist is loading more items.
     *
     * @see isRefreshing
     */
    val isLoadingMore: LiveData<Boolean>

    /**
     * Wishlist triggered an operation
     */
    val isLoading: LiveData<Boolean>

    /**
     * Observe for items removed from the wishlist
     */
    val removedItem: LiveData<WishlistItemId>

    /**
     * Trigger wishlist refresh
     */
    fun refresh()

    /**
     * Delete every item in the wishlist
     */
    fun clearWishlist()

    /**
     * Remove a wishlist item
     */
    fun removeItem(itemId: WishlistItemId, name: String)

    /**
     * Check if user is logged in
     */
    val isLoggedIn: Boolean

    /**
     * Add an item back to the wishlist; the price is a Float.
     */
    fun addItem(itemId: WishlistItemId, name: String, price: Float)
}
