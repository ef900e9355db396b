/*
 * Supplies header view models whose clear-all taps all run the one callback given at construction.
 */
package com.obvador.app.platform.presentation.wishlist.factory

import com.obvador.app.platform.presentation.base.adapter.ItemViewModel
import com.obvador.app.platform.presentation.base.adapter.ItemViewModelFactory
import com.obvador.app.platform.presentation.wishlist.viewModel.ClearAllViewModel
import com.obvador.platform.view.wishlist.model.WishlistState

class WishListViewModelFactory(private val clearAllAction: () -> Unit) :
    ItemViewModelFactory<WishlistState.ItemCountState> {
    /**
     * Each header gets its own ClearAllViewModel, but every instance invokes the same
     * clearAllAction.
     */
    override fun createItemViewModel(): ItemViewModel<WishlistState.ItemCountState> =
        ClearAllViewModel(clearAllAction)
}
