/*
 * Maps a whole network cart to a domain Cart, with each part handled by an injected mapper. Items
 * go through the item list mapper, and total and discount are folded into one price. Promotions
 * and vouchers each go through their own list mapper.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCart
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartItem
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkPromotion
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkVoucher
import com.obvador.platform.component.checkout.domain.model.Cart
import com.obvador.platform.component.checkout.domain.model.CartItem
import com.obvador.platform.component.checkout.domain.model.Promotion
import com.obvador.platform.component.checkout.domain.model.Voucher

internal class DefaultCartMapper(
    private val cartItemListMapper: SafeListMapper<List<CartItem>, List<NetworkCartItem>>,
    private val cartTotalMapper: CartTotalMapper,
    private val networkToDomainPromotionMapperList: SafeListMapper<List<Promotion>, List<NetworkPromotion>>,
    private val networkToDomainVoucherMapperList: SafeListMapper<List<Voucher>, List<NetworkVoucher>>,
    private val customDataMapper: Mapper<Any?, Map<String, Any>>
) : Mapper<Cart, NetworkCart> {
    /**
     * A missing cart id becomes an empty string. Total and discount are passed together because
     * the total mapper uses both to decide whether the result is a special price carrying a
     * discount. Custom data stays null when the network cart has none.
     */
    override fun map(origin: NetworkCart): Cart {
        return Cart(
            cartId = origin.cartId ?: "",
            cartItems = cartItemListMapper.map(origin.cartItems),
            total = cartTotalMapper.toCartTotal(origin.total, origin.discount),
            promotions = networkToDomainPromotionMapperList.map(origin.promotions),
            vouchers = networkToDomainVoucherMapperList.map(origin.vouchers),
            customData = origin.customData?.let { customDataMapper.map(it) }
        )
    }
}
