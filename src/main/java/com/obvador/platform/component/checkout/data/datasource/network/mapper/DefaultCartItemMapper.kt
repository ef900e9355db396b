/*
 * Maps a network cart item to a domain CartItem. Every missing scalar is filled with a neutral
 * default, while prices, promotions and custom data go to injected mappers. The same price mapper
 * serves both the unit price and the line total.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.domain.models.Price
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartItem
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkCartPrice
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkPromotion
import com.obvador.platform.component.checkout.domain.model.CartItem
import com.obvador.platform.component.checkout.domain.model.Promotion

internal class DefaultCartItemMapper(
    private val cartPriceMapper: SafeListMapper<Price.SimplePrice, NetworkCartPrice>,
    private val networkToDomainPromotionMapperList: SafeListMapper<List<Promotion>, List<NetworkPromotion>>,
    private val customDataMapper: Mapper<Any?, Map<String, Any>>
) : Mapper<CartItem, NetworkCartItem> {
    /**
     * Missing strings become empty, a missing stock flag becomes false and a missing quantity
     * becomes 0, so these domain fields never hold null. Price and total are passed even when
     * null, and the shown CartPriceMapper turns null into RegularPrice(0). customDataMapper runs
     * only for non-null custom data.
     */
    override fun map(origin: NetworkCartItem): CartItem {
        return CartItem(
            id = origin.id ?: "",
            productId = origin.productId ?: "",
            listingId = origin.listingId ?: "",
            brand = origin.brand ?: "",
            color = origin.color ?: "",
            isInStock = origin.isInStock ?: false,
            title = origin.title ?: "",
            thumbnailUrl = origin.thumbnailUrl ?: "",
            quantity = origin.quantity ?: 0,
            variantId = origin.variantId ?: "",
            variantName = origin.variantName ?: "",
            price = cartPriceMapper.map(origin.price),
            total = cartPriceMapper.map(origin.total),
            promotions = networkToDomainPromotionMapperList.map(origin.promotions),
            customData = origin.customData?.let { customDataMapper.map(it) }
        )
    }

}
