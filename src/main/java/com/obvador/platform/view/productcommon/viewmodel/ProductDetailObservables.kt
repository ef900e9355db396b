package com.obvador.platform.view.productcommon.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.component.product.detail.domain.model.Description
import com.obvador.platform.component.product.detail.domain.model.TitledBlock
import com.obvador.platform.favouriteview.model.FavouriteItem
import com.obvador.platform.view.addtowishlistv3.model.AddToWishlistModel
import com.obvador.platform.view.productcommon.model.UiProductDetail
import com.obvador.platform.view.reviews.review.model.UiReview

/**
 * Contains the reactive properties that a view model must expose for
 * building presentation for product detail pages
 */
interface ProductDetailObservables {

    /**
     * Exposed product detail to be used in all necessary observables
     */
    val productDetail: LiveData<UiProductDetail>

    /**
     * Model used to add the product to the wishlist.
     * Will be null if it can't be built for the configured wishlist level.
     */
    val addToWishlist: LiveData<AddToWishlistModel?>

    /**
     * [FavouriteItem] mapped from the product detail
     */
    val favouriteItem: LiveData<FavouriteItem>

    /**
     * Whether the wishlist component can be used or not.
     */
    val isWishlistEnabled: LiveData<Boolean>

    /**
     * Emits whenever product id property changed
     */
    val id: LiveData<String>

    /**
     * Emits whenever listing id property changed
     */
    val listingId: LiveData<String>

    /**
     * Emits whenever image urls property changed
     */
    val images: LiveData<List<String>>

    /**
     * Emits whenever video presence property changed
     */
    val hasVideo: LiveData<Boolean>

    /**
     * Emits whenever video url property changed
     */
    val videoUrl: LiveData<String?>

    /**
     * Emits whenever related badges property changed
     */
    val badges: LiveData<List<String>>

    /**
     * Emits whenever brand name property changed
     */
    val brand: LiveData<String>

    /**
     * Emits whenever name property changed
     */
    val name: LiveData<String>

    /**
     * Emits whenever description property changed
     */
    val description: LiveData<Description?>

    /**
     * Emits whenever miscellaneous links property changed
     */
    val links: LiveData<List<TitledBlock>>

    /**
     * Emits whenever pricing info property changed
     */
    val pricing: LiveData<Price>

    /**
     * Emits whenever review content property changed
     */
    val review: LiveData<UiReview?>

    /**
     * Sets or modifies the bindable field properties using
     * sent [productDetail]
     */
    fun bind(productDetail: UiProductDetail)
}
