/*
 * Converts a domain cart item update into its network form. The id, quantity and deleted flag are
 * copied unchanged.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCartItem
import com.obvador.platform.component.checkout.domain.model.UpdateCartItem

internal class UpdateCartItemRequestMapper(
    private val customDataMapper: Mapper<Map<String, Any>, Any>
) : Mapper<NetworkUpdateCartItem, UpdateCartItem> {

    /**
     * Custom data goes through customDataMapper only when non-null. Otherwise the network item
     * carries null.
     */
    override fun map(origin: UpdateCartItem) =
        NetworkUpdateCartItem(
            cartItemId = origin.cartItemId,
            quantity = origin.quantity,
            deleted = origin.deleted,
            customData = origin.customData?.let { customDataMapper.map(it) }
        )
}
