/*
 * Builds the cart-update request body. The items go through the injected list mapper, and the
 * favourite store's external id, when present, is attached as an extra map.
 */
package com.obvador.app.client.data.datasource.network.mapper

import com.obvador.app.client.domain.FavoriteStoreProvider
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCart
import com.obvador.platform.component.checkout.data.datasource.network.model.NetworkUpdateCartItem
import com.obvador.platform.component.checkout.domain.model.UpdateCartItem

/**
 * Maps FavoriteStore information into the request body for Cart endpoint.
 */
class UpdateCartMapper(
    private val networkToDomainUpdateCartItemListMapper: Mapper<List<NetworkUpdateCartItem>, List<UpdateCartItem>>,
    private val getFavoriteStore: FavoriteStoreProvider,
) : Mapper<NetworkUpdateCart, List<UpdateCartItem>> {
    override fun map(origin: List<UpdateCartItem>): NetworkUpdateCart {
        return origin.toNetworkUpdateCart()
    }

    private fun List<UpdateCartItem>.toNetworkUpdateCart(): NetworkUpdateCart {
        // The favourite store is read on every map call, so each request carries the store chosen
        // at that moment.
        val favoriteStore = getFavoriteStore.getFavoriteStore()

        // With no favourite store or no external id, extra is null rather than an empty map.
        val extra = favoriteStore?.externalId
            ?.let {
                mapOf(POQCART_HEADER_FAVORITE_STORE_ID to it)
            }

        return NetworkUpdateCart(
            networkToDomainUpdateCartItemListMapper.map(this),
            extra
        )
    }

    private companion object {
        private const val POQCART_HEADER_FAVORITE_STORE_ID = "favoriteStoreId"
    }
}
