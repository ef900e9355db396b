package com.obvador.app.platform.data.analytics.facebook.mapper

import com.obvador.app.platform.data.analytics.facebook.model.FacebookAnalyticsWebCheckoutOrderItem
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.model.AnalyticsOrderItem

/**
 * A [Mapper] for mapping an [AnalyticsOrderItem] to a [FacebookAnalyticsWebCheckoutOrderItem].
 */
class OrderItemMapper : Mapper<FacebookAnalyticsWebCheckoutOrderItem, AnalyticsOrderItem> {

    /**
     * Returns a [FacebookAnalyticsWebCheckoutOrderItem] from an [AnalyticsOrderItem].
     *
     * @param origin The [AnalyticsOrderItem].
     *
     * @return A [FacebookAnalyticsWebCheckoutOrderItem] for the given [AnalyticsOrderItem].
     */
    override fun map(origin: AnalyticsOrderItem): FacebookAnalyticsWebCheckoutOrderItem =
        FacebookAnalyticsWebCheckoutOrderItem(origin.sku, origin.quantity, origin.description, origin.price)

}
