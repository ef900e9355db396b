package com.obvador.platform.view.checkout.cart.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.view.checkout.cart.model.CartListItem

/**
 * Contract for a single cart line cell, with one live data value per displayed field.
 */
interface CartItemViewModel {

    /**
     * The [QuantityViewContract] UI Model
     */
    val quantitySelectorViewModel: QuantityViewContract

    /**
     * The image url
     */
    val imageUrl: LiveData<String>

    /**
     * The brand
     */
    val brand: LiveData<String>

    /**
     * The Sku
     */
    val sku: LiveData<String>

    /**
     * The Product Card
     */
    val productCard: LiveData<ProductCard>

    /**
     * The item title
     */
    val title: LiveData<String>

    /**
     * The item product name
     */
    val productName: LiveData<String>

    /**
     * The item discount
     */
    val discount: LiveData<Float>

    /**
     * The available flag
     */
    val isAvailable: LiveData<Boolean>

    /**
     * The item's quantity
     */
    val quantity: LiveData<Int>

    /**
     * The price of item quantity
     */
    val price: LiveData<Float>

    /**
     * The price
     */
    val priceInfo: LiveData<Price.SimplePrice>

    /**
     * The currency of the price
     */
    val currencySign: LiveData<String>

    /**
     * The cart item emitted by this ViewModel
     */
    val cartItem: LiveData<CartListItem.CartLine>

    /**
     * @param cartItem The cart item
     * Binds the cart item to the cart item UI
     */
    fun bindCartItem(cartItem: CartListItem.CartLine)

    /**
     * Update a cart item quantity
     * @param cartItem The cart item
     */
    fun updateQuantity(cartItem: CartListItem.CartLine)

    /**
     * @param cartItem The cart item
     * Remove cart item
     */
    fun removeFromCart(cartItem: CartListItem.CartLine)

    /**
     * The Is Removable data
     */
    val isRemovable: LiveData<Boolean>
}
