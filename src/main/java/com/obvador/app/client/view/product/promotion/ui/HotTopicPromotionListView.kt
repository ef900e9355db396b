/*
 * Vertical list view that fills itself with one inflated promotion view per promotion string the
 * first time setUp is called; later calls change nothing.
 */
package com.obvador.app.client.view.product.promotion.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.boxlunch.android.R
import com.obvador.platform.core.ui.getFragmentActivity
import com.obvador.platform.view.product.promotion.ui.PromotionListBaseView
import com.obvador.platform.view.product.promotion.ui.PromotionView

class HotTopicPromotionListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : PromotionListBaseView(context, attrs) {

    /**
     * Set by the first setUp, so later calls, even with another list, add no more views.
     */
    private var promotionsLoaded = false

    init {
        orientation = LinearLayout.VERTICAL
    }

    override fun setUp(promotions: List<String>) {
        if (!promotionsLoaded) {
            addPromotionViews(promotions)

            promotionsLoaded = true
        }
    }

    private fun addPromotionViews(promotions: List<String>) {
        for (promotion in promotions) {
            addPromotionView(promotion)
        }
    }

    private fun addPromotionView(promotion: String) {
        val view = context.getFragmentActivity().layoutInflater.inflate(
            R.layout.promotion_list_container,
            null
        )
        addView(view)
        (view as PromotionView).setUp(promotion)
    }
}
