/*
 * Row view model for a wishlist product. onBind copies the product into observable fields for data
 * binding and hands its prices to the price view model. It also stores the product, so remove and
 * add-to-bag taps can emit it to their observers.
 */
package com.obvador.app.platform.presentation.wishlist.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obvador.app.platform.domain.product.models.Product
import com.obvador.core.presentation.viewmodel.price.PriceViewModelContract
import io.reactivex.Observer

open class WishListItemViewModel(
    override val priceViewModel: PriceViewModelContract,
    removeWishListItemObserver: Observer<Product>,
    addToBagObserver: Observer<Product>
) : WishListItemViewModelContract {

    override val thumbnailUrl = ObservableField<String>()
    override val brand = ObservableField<String>()
    override val title = ObservableField<String?>()
    override val hasRelatedProducts = ObservableBoolean()
    override val isInStock = ObservableBoolean()

    /**
     * Holds the last bound product; the click handlers read it, so a tap before any bind emits
     * nothing.
     */
    open val itemLiveData = ObservableField<Product>()
    private val removeWishListItemObserver = removeWishListItemObserver
    private val addToBagObserver = addToBagObserver

    override fun onRemoveClicked() {
        itemLiveData.get()?.let { removeWishListItemObserver.onNext(it) }
    }

    override fun onAddToBagClicked() {
        itemLiveData.get()?.let { addToBagObserver.onNext(it) }
    }

    override fun onBind(model: Product) {
        // The product is stored before the fields are set, so the click handlers always act on the
        // most recently bound product.
        itemLiveData.set(model)
        thumbnailUrl.set(model.thumbnailUrl)
        brand.set(model.brand)
        title.set(model.title)

        // The special price is passed only when hasSpecialPrice is true, otherwise null. Range
        // strings that are blank, such as one holding only spaces, are passed as null.
        with(model.productPrice) {
            priceViewModel.setPriceInfo(
                price,
                if (hasSpecialPrice) {
                    specialPrice
                } else {
                    null
                },
                if (priceRange.isBlank()) null else priceRange,
                if (specialPriceRange.isBlank()) null else specialPriceRange
            )
        }

        // hasRelatedProducts is computed by the model, while isInStock is copied directly.
        hasRelatedProducts.set(model.hasRelatedProducts())
        isInStock.set(model.isInStock)
    }
}
