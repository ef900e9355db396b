package com.obvador.app.client.view.productcommon.mapper

import com.obvador.app.platform.domain.models.Price
import com.obvador.platform.favouriteview.model.FavouriteItem
import com.obvador.platform.view.productcommon.mapper.ProductDetailToFavouriteItemMapper
import com.obvador.platform.view.productcommon.model.UiProductDetail

class FavouriteProductMapper : ProductDetailToFavouriteItemMapper {
    /**
     * Range prices report the minimum of their range, the special range using its now range;
     * any other price kind gives null.
     */
    private fun Price.priceValue(): Float? = when (this) {
        is Price.SimplePrice -> this.priceToPay
        is Price.RangePrice.RegularRangePrice -> this.priceRange.minimum
        is Price.RangePrice.SpecialRangePrice -> this.nowPriceRange.minimum
        else -> null
    }

    /**
     * Only id, listing id, name and one price value are carried into the favourite item.
     */
    override fun toFavouriteItem(uiProductDetail: UiProductDetail): FavouriteItem {
        return FavouriteItem(
            productId = uiProductDetail.id,
            listingId = uiProductDetail.listingId,
            title = uiProductDetail.name,
            priceToPay = uiProductDetail.pricing.priceValue()
        )
    }
}
