/*
 * Vertical container that shows one recommendations carousel for each requested recommendation
 * type, in list order.
 */
package com.obvador.app.client.view.recommendations.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import org.koin.core.component.KoinComponent

class HotTopicRecommendationsCarousels : LinearLayout, KoinComponent {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
    }

    /**
     * Rebuilds from scratch on each call, so earlier carousels are discarded. Every carousel gets
     * the same productId, and an empty list leaves the container empty.
     */
    fun setRecommendations(productId: String?, data: List<RecommendationType>) {
        removeAllViews()
        data.forEach { item ->
            addView(HotTopicRecommendationsView(context).apply {
                bindRecommendations(
                    productId,
                    item.recommenderName,
                    context.getString(item.titleResId)
                )
            })
        }
    }
}
