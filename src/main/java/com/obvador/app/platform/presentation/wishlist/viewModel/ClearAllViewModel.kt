/*
 * Header view model that exposes the wishlist item count and forwards clear-all taps to the
 * callback it was built with.
 */
package com.obvador.app.platform.presentation.wishlist.viewModel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.wishlist.model.WishlistState

class ClearAllViewModel(private val clearAllAction: () -> Unit) : WishListHeaderViewModel {
    /**
     * Starts at 0, so a header shows a count before its first onBind.
     */
    override val itemCount: MutableLiveData<Int> = MutableLiveData<Int>().also { it.value = 0 }

    override fun clearAll() {
        clearAllAction()
    }

    /**
     * setValue must be called on the main thread, as LiveData requires.
     */
    override fun onBind(model: WishlistState.ItemCountState) {
        itemCount.setValue(model.itemCount)
    }
}
