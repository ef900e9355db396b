/*
 * Looks up the pricing details text in the product detail view, throwing if missing.
 */
package com.obvador.app.client.view.product.detail.ui

import android.widget.TextView
import com.boxlunch.android.R

internal class PricingDetailsFinder(private val view: HotTopicProductDetailView) : () -> TextView by {
    view.findViewById<TextView>(R.id.pricing_details)!!
}
