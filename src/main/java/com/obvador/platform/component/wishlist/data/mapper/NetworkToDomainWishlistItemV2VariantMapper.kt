/*
 * Turns one variant of a v2 wishlist product into a WishlistItemSize. The price is picked by the
 * current country's currency code, and a stock level is derived from the variant's stock data. The
 * variant id becomes the sku, and the "size" form supplies the size label.
 */
package com.obvador.platform.component.wishlist.data.mapper

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2Stock
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2Variant
import com.obvador.platform.component.wishlist.domain.model.WishlistItemSize

internal class NetworkToDomainWishlistItemV2VariantMapper(
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : Mapper<WishlistItemSize, NetworkWishlistItemV2Variant> {

    // Uses the explicit quantity when it is non-zero, otherwise derives a level from the availability flags
    private fun computeStockLevel(stock: NetworkWishlistItemV2Stock?): Int {
        // Examples: quantity 5 gives 5. Quantity 0 or null with available false gives 0. Available
        // true with lowOnStock true gives 1. Null stock, or any other combination such as
        // available true with lowOnStock false, gives 100.
        return when {
            stock?.quantity != null && stock.quantity != 0 -> stock.quantity
            stock?.available == false -> 0
            stock?.available == true && stock.lowOnStock == true -> 1
            else -> 100
        }
    }

    override fun map(origin: NetworkWishlistItemV2Variant): WishlistItemSize {
        // The currency code is read from the country config on every call; if prices has no entry
        // for it, both prices below become 0F.
        val price = origin.prices?.get(getCurrentCountryConfig.getCurrentCountryConfig().currencyCode)
        // id, productId and title are always 0, 0 and empty here. price prefers was over now: was
        // 80F and now 60F give 80F and 60F, while only now 60F gives 60F for both.
        return WishlistItemSize(
            id = 0,
            isLowOnStock = origin.stock?.lowOnStock ?: false,
            quantity = computeStockLevel(origin.stock),
            productId = 0,
            size = origin.forms?.get(SIZE_FORM_KEY)?.value ?: "",
            sku = origin.id ?: "",
            price = price?.was ?: price?.now ?: 0F,
            specialPrice = price?.now ?: 0F,
            title = ""
        )
    }

    private companion object {
        private const val SIZE_FORM_KEY = "size"
    }
}
