package com.obvador.platform.view.checkout.cart.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.component.checkout.domain.model.CartItem
import com.obvador.platform.component.checkout.domain.model.Voucher
import com.obvador.platform.view.checkout.cart.model.CartListItem

/**
 * Maps a [Cart] to a list of [CartListItem] elements.
 *
 * @property domainToUiCartItemMapper to get a [CartListItem] from a [CartItem].
 * @property vouchersSectionMapper to get a [CartListItem] from a [Voucher].
 */
class CartToUiItemsMapper(
    private val domainToUiCartItemMapper: Mapper<CartListItem.CartLine, CartItem>,
    private val vouchersSectionMapper: Mapper<List<CartListItem>, List<Voucher>>
) : Mapper<List<CartListItem>, Cart> {

    /**
     * Product lines always come before the voucher section, keeping the original cart order within
     * each group.
     */
    override fun map(origin: Cart): List<CartListItem> {
        val productItems = origin.cartItems.map { domainToUiCartItemMapper.map(it) }
        // The voucher section mapper may add items other than vouchers, since it returns a list.
        val voucherItems = vouchersSectionMapper.map(origin.vouchers)
        return productItems + voucherItems
    }
}
