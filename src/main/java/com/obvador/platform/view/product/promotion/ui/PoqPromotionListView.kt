/*
 * Fills this vertical layout with one inflated promotion row per string, adding a separator
 * between neighbouring rows but none after the last. setUp works only once per view: a flag set
 * after the first call makes later calls do nothing, even with a different list.
 */
package com.obvador.platform.view.product.promotion.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.product.detail.ProductDetailLayouts

open class PoqPromotionListView : PromotionListBaseView {

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        orientation = LinearLayout.VERTICAL
    }

    private var promotionsAdded = false

    private fun addSeparator() {
        context.getFragmentActivity().layoutInflater
            .inflate(ProductDetailLayouts.separator, this)
    }

    private fun addPromotionView(promotionText: String) {
        val promotionView = context.getFragmentActivity().layoutInflater
            .inflate(ProductDetailLayouts.promotionItem, null)
            .apply { addView(this) }
        // The inflated item's root must be a PromotionView, or this cast throws.
        promotionView.let {
            (it as PromotionView).setUp(promotionText)
        }
    }

    private fun addPromotionViews(promotions: List<String>) =
        promotions.forEachIndexed { index, promo ->
            addPromotionView(promo)

            // For three promotions, separators follow indices 0 and 1: row, separator, row,
            // separator, row.
            if (isNotLastIndex(index, promotions)) {
                addSeparator()
            }
        }

    private fun isNotLastIndex(index: Int, promotions: List<String>) =
        index != promotions.size - 1

    override fun setUp(promotions: List<String>) {
        if (!promotionsAdded) {
            addPromotionViews(promotions)
            promotionsAdded = true
        }
    }
}
