package com.obvador.platform.view.product.list.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.platform.component.product.detail.domain.model.DetailTarget
import com.obvador.platform.favouriteview.model.FavouriteItem
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel
import com.obvador.platform.view.product.list.model.ProductListItem

/**
 * [ProductListViewState] is the state of [ProductListViewModelContract]. It contains and facilitates each product list item information, like
 * product's name, image or favourite status.
 */
interface ProductListViewState {

    /**
     * Retrieves the product list view model
     *
     * @return [ProductListViewModelContract] associated to this product list view state
     */
    val productListViewModel: ProductListViewModelContract

    /**
     * Args of the product list view. It contains all the information related to the current selected product of the list.
     */
    val productListItemState: LiveData<ProductListItem.UiListing>

    /**
     * Favourite state of the product. It indicates if the product is marked as favourite or not.
     */
    val favouriteState: LiveData<FavouriteItem>

    /**
     * it indicates if the quick add (add current selection to shopping cart) is enabled.
     */
    val isQuickAddEnabled: LiveData<Boolean>

    /**
     * it indicates if the favourite option is enabled.
     */
    val isFavouriteEnabled: LiveData<Boolean>

    /**
     * it indicates if the wishlist option is enabled.
     */
    val isWishlistEnabled: LiveData<Boolean>

    /**
     * it indicates if the simplewishlist option is enabled.
     */
    val isWishlistSimple: LiveData<Boolean>

    /**
     * The product card view state observables.
     */
    val productCardState: LiveData<ProductCard>

    /**
     * The product detail target state observables.
     */
    val productDetailState: LiveData<DetailTarget>

    /**
     * The add to wishlist state model actions.
     */
    val addToWishlistState: LiveData<AddToWishlistModel>

    /**
     * Assigns a new product list item and updates the states derived from it.
     *
     * @param productListItem to be set to [productListItemState].
     */
    fun setProductListItem(productListItem: ProductListItem.UiListing)

    /**
     * Image urls of the current product list item.
     */
    val imageUrls: LiveData<List<String>>
}
