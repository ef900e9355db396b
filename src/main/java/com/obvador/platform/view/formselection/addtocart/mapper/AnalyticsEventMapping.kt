/*
 * Contract for turning a product id and a chosen variant into a cart tracking record for
 * analytics.
 */
package com.obvador.platform.view.formselection.addtocart.mapper

import com.obvador.platform.component.checkout.domain.anayltics.CartTrackerDTO
import com.obvador.platform.component.product.selection.domain.model.SelectableProduct

interface AnalyticsEventMapping {
    fun toAnalyticsEvent(productId: String, variant: SelectableProduct): CartTrackerDTO
}
