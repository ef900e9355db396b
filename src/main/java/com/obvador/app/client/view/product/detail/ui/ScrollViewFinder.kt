/*
 * Finds the nested scroll view in the product detail view on each call, throwing if absent.
 */
package com.obvador.app.client.view.product.detail.ui

import androidx.core.widget.NestedScrollView
import com.boxlunch.android.R

internal class ScrollViewFinder(private val view: HotTopicProductDetailView) : () -> NestedScrollView by {
    view.findViewById<NestedScrollView>(R.id.scroll_view)!!
}
