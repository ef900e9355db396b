/*
 * Finds the product info section inside the product detail view on each call, throwing with a
 * null-pointer exception if it is absent.
 */
package com.obvador.app.client.view.product.detail.ui

import com.boxlunch.android.R
import com.obvador.platform.view.product.info.poqdefault.ui.InfoSectionBaseView

internal class ProductInfoViewFinder(private val view: HotTopicProductDetailView) : () -> InfoSectionBaseView by {
    view.findViewById<InfoSectionBaseView>(R.id.product_info_view)!!
}
