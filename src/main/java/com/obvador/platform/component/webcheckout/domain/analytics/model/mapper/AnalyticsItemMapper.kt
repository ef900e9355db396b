package com.obvador.platform.component.webcheckout.domain.analytics.model.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrderItem
import com.obvador.platform.model.AnalyticsOrderItem

/**
 * Maps domain [WebCheckoutOrderItem] to [AnalyticsOrderItem]
 */
internal class AnalyticsItemMapper : Mapper<AnalyticsOrderItem, WebCheckoutOrderItem> {

    /**
     * Maps [WebCheckoutOrderItem] to its analytics counterpart
     *
     * @param origin The [WebCheckoutOrderItem] data object
     * @return Analytics representation of [WebCheckoutOrderItem]
     */
    override fun map(origin: WebCheckoutOrderItem): AnalyticsOrderItem {
        // The special price replaces the price unless it is exactly 0F, which is taken to mean no
        // special price.
        return with(origin) {
            // A special price of 5F with price 8F reports 5F; a special price of 0F with price 8F
            // reports 8F.
            AnalyticsOrderItem(
                id = externalId,
                sku = sku,
                quantity = quantity,
                description = title,
                price = if (specialPrice == 0F) price else specialPrice
            )
        }
    }
}
