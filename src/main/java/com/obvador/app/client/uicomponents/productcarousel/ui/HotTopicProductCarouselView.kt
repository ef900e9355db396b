/*
 * Shows a product carousel that drops every card whose stockType is OutOfStock and passes the
 * remaining cards to the base carousel's setUp.
 */
package com.obvador.app.client.uicomponents.productcarousel.ui

import android.content.Context
import android.util.AttributeSet
import com.obvador.platform.model.StockStatus
import com.obvador.platform.uicomponents.productcard.model.ProductCard
import com.obvador.platform.uicomponents.productcarousel.ui.PoqProductCarouselView

class HotTopicProductCarouselView(
        context: Context,
        attrs: AttributeSet?
) : PoqProductCarouselView(context, attrs) {

    override fun setUp(productCardList: List<ProductCard>) {
        super.setUp(productCardList.filter { it.stockType != StockStatus.OutOfStock })
    }
}
