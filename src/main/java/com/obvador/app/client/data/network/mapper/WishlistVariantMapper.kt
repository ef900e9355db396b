/*
 * Converts a network wishlist variant into a WishlistItemSize. The price entry is picked by the
 * current country's currency code, and the stock fields are reduced to one quantity. Size and
 * colour come from the forms map, and missing values fall back to zero, false or empty strings.
 */
package com.obvador.app.client.data.network.mapper

import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2Stock
import com.obvador.platform.component.wishlist.data.datasource.network.model.NetworkWishlistItemV2Variant
import com.obvador.platform.component.wishlist.domain.model.WishlistItemSize
import java.util.Locale

class WishlistVariantMapper(
    private val getCurrentCountryConfig: CurrentCountryConfigProvider
) : Mapper<WishlistItemSize, NetworkWishlistItemV2Variant> {

    private companion object {}

    // 0 when unavailable, 1 when available but low on stock, otherwise the reported quantity or 100 as fallback
    private fun stockQuantity(stock: NetworkWishlistItemV2Stock?): Int = when {
        stock?.available == false -> 0
        stock != null && stock.available == true && stock.lowOnStock == true -> 1
        // The order of the branches matters. Example: available=false with quantity=5 gives 0,
        // while available=null with quantity=0 skips this branch and gives 100.
        stock != null && stock.quantity != null && stock.quantity != 0 -> stock.quantity!!
        else -> 100
    }

    override fun map(origin: NetworkWishlistItemV2Variant): WishlistItemSize {
        // When there is no price for the current currency, price and specialPrice are both 0.0;
        // specialPrice takes the "was" price.
        val price = origin.prices?.get(getCurrentCountryConfig.getCurrentCountryConfig().currencyCode)
        // The colour is lowercased and then only its first letter is capitalized, so "NAVY BLUE"
        // becomes "Navy blue".
        return WishlistItemSize(
            0,
            isLowOnStock = origin.stock?.lowOnStock ?: false,
            quantity = stockQuantity(origin.stock),
            0,
            size = origin.forms?.get("size")?.value.orEmpty(),
            sku = origin.id.orEmpty(),
            price = price?.now ?: 0.0f,
            specialPrice = price?.was ?: 0.0f,
            title = origin.forms?.get("colour")?.value.orEmpty().lowercase().capitalize(Locale.ROOT)
        )
    }
}
