package com.obvador.platform.view.wishlistv3.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO
import com.obvador.platform.view.formselection.form.viewmodel.FormSelectionViewModel
import com.obvador.platform.component.wishlistv3.domain.model.WishlistVariant
import com.obvador.platform.view.wishlistv3.model.WishlistEntry.WishlistItem

/**
 * Per-row view model for a wishlist item; bind must run before the LiveData fields hold values.
 */
interface WishlistItemViewModel {

    /**
     * Get item product card
     */
    val productCard: LiveData<ProductCard>

    /**
     * Get name
     */
    val name: LiveData<String>

    /**
     * Get item labels
     */
    val labels: LiveData<List<String>>

    /**
     * Get item
     */
    val item: LiveData<WishlistItem>

    /**
     * Get is available
     */
    val isAvailable: LiveData<Boolean>

    /**
     * Get Add to cart state holder
     */
    val addToCartState: LiveData<AddToCartViewDTO<WishlistVariant>>

    /**
     * Get form view model
     */
    val formViewModel: FormSelectionViewModel

    /**
     * Get wishlist view model
     */
    val wishlistViewModel: WishlistViewModelContract

    /**
     * Bind [WishlistItem] to view model
     */
    fun bind(uiWishlistItem: WishlistItem)

    /**
     * Handle a click on the item's remove button
     */
    fun onRemoveClick(uiWishlistItem: WishlistItem)
}
