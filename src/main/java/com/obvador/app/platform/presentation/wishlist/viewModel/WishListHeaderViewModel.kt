/*
 * Contract that the wishlist header layout binds to: an observable item count filled from an
 * ItemCountState, and a clear-all action.
 */
package com.obvador.app.platform.presentation.wishlist.viewModel

import androidx.lifecycle.LiveData
import com.obvador.app.platform.presentation.base.adapter.ItemViewModel as BaseItemViewModel
import com.obvador.platform.view.wishlist.model.WishlistState

interface WishListHeaderViewModel : BaseItemViewModel<WishlistState.ItemCountState> {
    val itemCount: LiveData<Int>
    fun clearAll()
}
