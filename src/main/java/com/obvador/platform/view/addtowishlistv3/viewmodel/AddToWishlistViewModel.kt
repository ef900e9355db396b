package com.obvador.platform.view.addtowishlistv3.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel

/**
 * The state of one wishlist button.
 */
interface AddToWishlistViewModel {

    val wishlistState: LiveData<Boolean>

    val isLoading: LiveData<Boolean>

    val messageEvent: LiveData<Notice>

    /**
     * Follows the given item; null shows the button as not in the wishlist.
     */
    fun setModel(model: AddToWishlistModel?)

    /**
     * Removes the item when it is in the wishlist, adds it otherwise.
     */
    fun onWishlistClick()

    /**
     * Stops following the item.
     */
    fun clearPending()
}
