/*
 * Wraps a list of domain cart item updates into one network update-cart body.
 */
package com.obvador.platform.component.checkout.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCart
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCartItem
import com.obvador.platform.component.checkout.domain.model.UpdateCartItem

/**
 * The injected list mapper converts the whole list. Its first type parameter, the network list, is
 * the output.
 */
internal class UpdateCartRequestMapper(
    private val networkToDomainUpdateCartItemListMapper: Mapper<List<NetworkUpdateCartItem>, List<UpdateCartItem>>
) : Mapper<NetworkUpdateCart, List<UpdateCartItem>> {

    /**
     * The input is a bare list with no cart-level custom data, so customData is always sent as
     * null.
     */
    override fun map(origin: List<UpdateCartItem>) =
        NetworkUpdateCart(
            items = networkToDomainUpdateCartItemListMapper.map(origin),
            customData = null
        )
}
