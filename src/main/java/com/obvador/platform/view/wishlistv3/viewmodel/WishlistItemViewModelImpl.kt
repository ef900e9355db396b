/*
 * Backs one wishlist row. bind spreads a WishlistItem across LiveData fields for the view to
 * observe, maps it to a ProductCard, and pushes its add-to-cart selection into the form selection
 * view model. Removal is handed to the shared wishlist view model with the item's ids and name.
 * The fields hold no values until bind runs, and bind must run on the main thread because it uses
 * setValue.
 */
package com.obvador.platform.view.wishlistv3.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlistv3.domain.model.WishlistItemId
import com.obvador.platform.component.wishlistv3.domain.model.WishlistVariant
import com.obvador.platform.model.StockStatus
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.formselection.addtocart.model.AddToCartViewDTO
import com.obvador.platform.view.formselection.form.viewmodel.FormSelectionViewModel
import com.obvador.platform.view.wishlistv3.model.WishlistEntry.WishlistItem

class WishlistItemViewModelImpl(
    private val uiWishlistItemToProductCard: Mapper<ProductCard, WishlistItem>,
    override val wishlistViewModel: WishlistViewModelContract,
    private val formsViewModel: FormSelectionViewModel
) : WishlistItemViewModel {

    /**
     * Exposes the formsViewModel given to the constructor, unchanged.
     */
    override val formViewModel: FormSelectionViewModel
        get() = formsViewModel

    override val productCard = MutableLiveData<ProductCard>()
    val variants = MutableLiveData<List<String>>()
    override val labels = MutableLiveData<List<String>>()
    val sizes = MutableLiveData<List<String>>()
    val description = MutableLiveData<String>()
    override val name = MutableLiveData<String>()
    val price = MutableLiveData<Price>()
    val stockStatus = MutableLiveData<StockStatus>()
    val outOfStock = MutableLiveData<Boolean>()
    override val isAvailable = MutableLiveData<Boolean>()
    /**
     * Holds the whole bound item alongside the fields derived from it.
     */
    override val item = MutableLiveData<WishlistItem>()
    override val addToCartState = MutableLiveData<AddToCartViewDTO<WishlistVariant>>()

    override fun bind(uiWishlistItem: WishlistItem) {
        productCard.setValue(uiWishlistItemToProductCard.map(uiWishlistItem))
        variants.setValue(uiWishlistItem.badges)
        sizes.setValue(uiWishlistItem.messages)
        labels.setValue(uiWishlistItem.images)
        description.setValue(uiWishlistItem.brand)
        name.setValue(uiWishlistItem.name)
        price.setValue(uiWishlistItem.pricing)
        stockStatus.setValue(uiWishlistItem.stockType)
        // True only for StockStatus.OutOfStock; any other stock type gives false.
        outOfStock.setValue(uiWishlistItem.stockType == StockStatus.OutOfStock)
        addToCartState.setValue(uiWishlistItem.addToCartViewDTO)
        item.setValue(uiWishlistItem)
        // Sets the shared form view model to this item's current selection.
        formViewModel.updateSelection(uiWishlistItem.addToCartViewDTO.currentSelection)
        // True only when the item's ids are a ProductLevelId; any other WishlistItemId subtype
        // gives false.
        isAvailable.setValue(uiWishlistItem.wishlistItemIds is WishlistItemId.ProductLevelId)
    }

    override fun onRemoveClick(uiWishlistItem: WishlistItem) {
        // Passes the item's name, which the removal tracking reports.
        wishlistViewModel.removeItem(uiWishlistItem.wishlistItemIds, uiWishlistItem.name)
    }
}
