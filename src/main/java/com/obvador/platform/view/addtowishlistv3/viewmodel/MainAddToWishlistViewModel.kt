package com.obvador.platform.view.addtowishlistv3.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.poqresult.Notice

/**
 * The view model shared by all wishlist buttons of a screen: it runs the add and remove requests
 * and knows which ids have one in flight.
 */
abstract class MainAddToWishlistViewModel : BaseViewModel() {

    abstract val wishlistItemIdsLoading: LiveData<Set<WishlistItemId>>

    abstract val messageEvent: LiveData<Notice>

    abstract fun addToWishlist(wishlistItemIds: WishlistItemId, name: String, price: Float)

    abstract fun removeFromWishlist(wishlistItemIds: WishlistItemId, name: String)
}
