/*
 * Reduces a UI product detail to just its listing id and product id, packed as a RecentlyViewedIds
 * value.
 */
package com.obvador.platform.view.product.detail.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.product.detail.domain.model.RecentlyViewedIds
import com.obvador.platform.view.productcommon.model.UiProductDetail

class ProductCommonToDetailMapper : Mapper<RecentlyViewedIds, UiProductDetail> {
    override fun map(origin: UiProductDetail) = RecentlyViewedIds(
        listingId = origin.listingId,
        id = origin.id
    )
}
