/*
 * Keeps one product's wishlist state and turns toggles into add or remove calls. setProduct stores
 * the product, posts its title and subscribes to isInWishlist, whose values feed isFavourite.
 * toggleFavourite reads that value to choose between add and delete. Each result is a PoqResult:
 * success posts addedEvent or removedEvent and reports analytics, and failure posts the mapped
 * error text. Every subscription goes into the base class disposables, and setProduct must come
 * first because product is a lateinit that both paths read.
 */
package com.obvador.platform.favouriteview.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.view.base.BaseViewModel
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.platform.component.wishlist.domain.analytics.WishlistAnalytics
import com.obvador.platform.component.wishlist.domain.interactor.AddWishlistItem
import com.obvador.platform.component.wishlist.domain.interactor.IsInWishlist
import com.obvador.platform.component.wishlist.domain.interactor.RemoveWishlistItem
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.rxkotlin.addTo

internal class FavouriteViewModelImpl(
    private val addWishlistItem: AddWishlistItem,
    private val deleteWishlistItem: RemoveWishlistItem,
    private val observeIsFavourite: IsInWishlist,
    private val poqErrorToErrorStringMapper: Mapper<String, Notice>,
    private val wishlistTracker: WishlistAnalytics,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : BaseViewModel(), FavouriteViewModel {

    override val errorMessage = SingleEventLiveData<String>()
    override val addedEvent = SingleEventLiveData<Unit>()
    override val removedEvent = SingleEventLiveData<Unit>()

    /**
     * Set only by setProduct; reading it before then throws, so add, delete and analytics all need
     * a prior setProduct.
     */
    private lateinit var product: Product

    /**
     * Written only with postValue, so new values reach observers later on the main thread, not at
     * once.
     */
    private val mutableIsFavourite = MutableLiveData<Boolean>()
    private val mutableProductName = MutableLiveData<String>()

    override val productName: MutableLiveData<String>
        get() = mutableProductName

    override val isFavourite: MutableLiveData<Boolean>
        get() = mutableIsFavourite

    private fun addToWishlist() {
        val compatibilityId = product.compatibilityId
        // Sends externalID as productId and compatibilityId as listingId.
        addWishlistItem.add(
            productId = product.externalID,
            listingId = compatibilityId
        )
            .subscribe { result: PoqResult<Unit, Notice> ->
                processAddWishListItemResponse(result)
            }
            .addTo(disposables)
    }

    private fun deleteFromWishlist() {
        // Takes the same two ids under other names: compatibilityId as platformProductId and
        // externalID as clientProductId.
        deleteWishlistItem.remove(
            platformProductId = product.compatibilityId,
            clientProductId = product.externalID
        )
            .subscribe { result: PoqResult<Unit, Notice> ->
                processDeleteWishListItemResponse(result)
            }
            .addTo(disposables)
    }

    private fun showError(error: Notice) {
        // postValue accepts calls from a background thread, so the thread that delivers the result
        // does not matter.
        errorMessage.postValue(poqErrorToErrorStringMapper.map(error))
    }

    // Falls back to the compatibility id when the product has no numeric id
    private fun getProductId(): String =
        if (product.id == 0) product.compatibilityId else product.id.toString()

    /**
     * Reports analytics before posting addedEvent, whereas the delete path posts first. Price is
     * the active price, and currency comes from the current country config. Example: id 0 with
     * compatibilityId "abc" reports productId "abc", while id 42 reports "42".
     */
    private fun onAddSucceeded() {
        //Add analytic
        wishlistTracker.addToWishlist(
            productName = product.title,
            productId = getProductId(),
            externalId = product.externalID,
            listingId = product.compatibilityId,
            price = product.productPrice.activePrice,
            currency = getCurrentCountryConfig.getCurrentCountryConfig().currencyCode
        )
        addedEvent.postValue(Unit)
    }

    private fun onDeleteSucceeded() {
        removedEvent.postValue(Unit)
        //Remove analytic
        wishlistTracker.removeFromWishlist(
            productId = getProductId(),
            externalId = product.externalID,
            listingId = product.compatibilityId,
            productName = product.title
        )
    }

    private fun observeFavouriteState() {
        // Each call adds a new subscription to disposables and leaves earlier ones in place; every
        // emitted value is posted to isFavourite.
        observeIsFavourite.isInWishlist(product.externalID)
            .subscribe {
                mutableIsFavourite.postValue(it)
            }
            .addTo(disposables)
    }

    private fun processAddWishListItemResponse(result: PoqResult<Unit, Notice>) {
        // Success ignores its Unit payload, and Failure hands its Notice to showError.
        when (result) {
            is PoqResult.Success -> onAddSucceeded()

            is PoqResult.Failure -> {
                val error = result.error
                showError(error = error)
            }
        }
    }

    private fun processDeleteWishListItemResponse(result: PoqResult<Unit, Notice>) {
        when (result) {
            is PoqResult.Success -> onDeleteSucceeded()
            is PoqResult.Failure -> {
                val error = result.error
                showError(error = error)
            }
        }
    }

    override fun toggleFavourite() {
        // Only a known false adds. True, and also null before the first isInWishlist value
        // arrives, take the delete path. Example: a tap right after setProduct, while the value is
        // still null, calls deleteFromWishlist.
        if (isFavourite.value == false) {
            addToWishlist()
        } else {
            deleteFromWishlist()
        }
    }

    override fun setProduct(product: Product) {
        // Later toggles and analytics use this product, and subscriptions made for an earlier
        // product are not disposed here.
        this.product = product
        mutableProductName.postValue(product.title)
        observeFavouriteState()
    }
}
