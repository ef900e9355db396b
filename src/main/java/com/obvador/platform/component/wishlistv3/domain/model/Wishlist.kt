/*
 * Holds two streams: paged wish list items and wishlist-level data.
 */
package com.obvador.platform.component.wishlistv3.domain.model

import androidx.paging.PagingData
import io.reactivex.Observable

data class Wishlist(val wishlistItemList: Observable<PagingData<WishlistItem>>, val wishlistData: Observable<WishlistData>)
