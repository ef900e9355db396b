package com.obvador.app.client.view.productcommon.mapper

import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.favouriteview.model.FavouriteItem
import com.obvador.platform.view.productcommon.mapper.ProductDetailToFavouriteItemMapper
import com.obvador.platform.view.productcommon.model.UiProductDetail

class FavouriteProductMapper : ProductDetailToFavouriteItemMapper {
    /**
     * Range prices report the price to pay of their range, the special range using its now price;
     * any other price kind gives null.
     */
    private fun Price.priceValue(): Float? = when (this) {
        is Price.SimplePrice -> this.priceToPay
        is Price.RangePrice.RegularRangePrice -> this.priceRange.priceToPay
        is Price.RangePrice.SpecialRangePrice -> this.nowPriceRange.priceToPay
        else -> null
    }

    /**
     * Only id, listing id, name and one price value are carried into the favourite item.
     */
    override fun toFavouriteItem(uiProductDetail: UiProductDetail): FavouriteItem {
        return FavouriteItem(
            productId = uiProductDetail.productId,
            listingId = uiProductDetail.listingId,
            title = uiProductDetail.name,
            priceToPay = uiProductDetail.pricing.priceValue()
        )
    }
}
