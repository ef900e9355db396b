/*
 * Holds the wishlist item count as LiveData, starting at zero and set from NumberOfItems entries.
 * Clear requests go to the shared wishlist view model.
 */
package com.obvador.platform.view.wishlistv3.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.wishlistv3.model.WishlistEntry.NumberOfItems

class WishlistCountViewModelImpl(private val wishlistViewModel: WishlistViewModelContract) :
    WishlistCountViewModel {

    override val count = MutableLiveData(0)

    override fun clearWishlist() {
        // Clearing is delegated entirely to the shared wishlist view model.
        wishlistViewModel.clearWishlist()
    }

    override fun updateCount(numberOfItems: NumberOfItems) {
        // setValue must run on the main thread.
        count.setValue(numberOfItems.count)
    }
}
