/*
 * Exposes one cart line as separate LiveData fields for a cart row layout, and forwards quantity
 * changes and removals to the cart store. bindCartItem fills every field from the line and seeds
 * the shared quantity selector view model. updateQuantity later reads the selector's value back,
 * so it does nothing until the selector holds a quantity. Removal sends an analytics event before
 * asking the store to drop the line. Currency details are read from the current country config at
 * the time of each call.
 */
package com.obvador.platform.view.checkout.cart.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.domain.anayltics.CartTracker
import com.obvador.platform.component.checkout.domain.anayltics.CartTrackerDTO
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.checkout.cart.model.CartListItem
import com.obvador.platform.view.checkout.cart.store.CartStore

class CartItemViewModelImpl(
    override val quantitySelectorViewModel: QuantityViewContract,
    private val cartStore: CartStore,
    private val getCurrentCountryConfig: CurrentCountryConfigProvider,
    private val cartItemToProductCardMapper: Mapper<ProductCard, CartListItem.CartLine>,
    private val cartTracker: CartTracker
) : CartItemViewModel {

    private val cartItemData = MutableLiveData<CartListItem.CartLine>()
    private val brandData = MutableLiveData<String>()
    private val skuData = MutableLiveData<String>()
    private val titleData = MutableLiveData<String>()
    private val imageUrlData = MutableLiveData<String>()
    private val productNameData = MutableLiveData<String>()
    private val availableData = MutableLiveData<Boolean>()
    private val quantityData = MutableLiveData<Int>()
    private val discountData = MutableLiveData<Float>()
    private val priceInfoData = MutableLiveData<Price.SimplePrice>()
    private val priceData = MutableLiveData<Float>()
    private val currencySignData = MutableLiveData<String>()
    private val productCardData = MutableLiveData<ProductCard>()
    private val removableData = MutableLiveData<Boolean>()

    override val price: MutableLiveData<Float>
        get() = priceData

    override val quantity: MutableLiveData<Int>
        get() = quantityData

    override val priceInfo: MutableLiveData<Price.SimplePrice>
        get() = priceInfoData

    override val discount: MutableLiveData<Float>
        get() = discountData

    override val productName: MutableLiveData<String>
        get() = productNameData

    override val cartItem: MutableLiveData<CartListItem.CartLine>
        get() = cartItemData

    override val imageUrl: MutableLiveData<String>
        get() = imageUrlData

    override val brand: MutableLiveData<String>
        get() = brandData

    override val sku: MutableLiveData<String>
        get() = skuData

    override val productCard: MutableLiveData<ProductCard>
        get() = productCardData

    override val isAvailable: MutableLiveData<Boolean>
        get() = availableData

    override val currencySign: MutableLiveData<String>
        get() = currencySignData

    override val title: MutableLiveData<String>
        get() = titleData

    override val isRemovable: MutableLiveData<Boolean>
        get() = removableData

    /**
     * Tracks the removal with the line's price to pay (not its total) and the current country's
     * currency code, then removes the line from the store by its id.
     */
    override fun removeFromCart(cartItem: CartListItem.CartLine) {
        cartTracker.removeFromBag(
            cartItem.variantId,
            CartTrackerDTO(
                cartItem.productId,
                cartItem.listingId,
                cartItem.title,
                cartItem.price.priceToPay,
                getCurrentCountryConfig.getCurrentCountryConfig().currencyCode
            )
        )
        cartStore.removeCartItem(cartItem.id)
    }

    /**
     * Sends the quantity currently held by the selector view model, not the bound line's quantity.
     * When the selector has no value, no update is made.
     */
    override fun updateQuantity(cartItem: CartListItem.CartLine) {
        quantitySelectorViewModel.quantity.value?.let {
            cartStore.updateItemQuantity(quantity = it, cartItemId = cartItem.id)
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread; every field is replaced from the
     * given line.
     */
    override fun bindCartItem(
        cartItem: CartListItem.CartLine
    ) {

        cartItemData.value = cartItem
        brandData.value = cartItem.brand
        // The sku field is filled from the line's color.
        skuData.value = cartItem.color
        titleData.value = cartItem.title
        imageUrlData.value = cartItem.thumbnailUrl
        productNameData.value = cartItem.variantName
        availableData.value = cartItem.isInStock
        quantityData.value = cartItem.quantity
        // discount holds the line's price to pay, while price holds the total's price to pay;
        // priceInfo keeps the whole total.
        discountData.value = cartItem.price.priceToPay
        priceInfoData.value = cartItem.total
        priceData.value = cartItem.total.priceToPay
        productCardData.value = cartItemToProductCardMapper.map(cartItem)
        // Seeds the selector with the bound quantity. For example, a line with quantity 2 starts
        // the selector at 2, so calling updateQuantity without a change writes 2 back.
        quantitySelectorViewModel.quantity.value = quantityData.value
        currencySignData.value = getCurrentCountryConfig.getCurrentCountryConfig().currencySign
        // Rows are removable only while the line is in edit mode.
        removableData.value = cartItem.isEditMode
    }
}
