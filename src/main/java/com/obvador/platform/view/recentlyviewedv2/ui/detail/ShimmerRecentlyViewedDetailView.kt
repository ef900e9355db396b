/*
 * Placeholder view that inflates the recently viewed skeleton layout into itself when it is
 * constructed.
 */
package com.obvador.platform.view.recentlyviewedv2.ui.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.obvador.core.ui.view.KoinFrameLayout
import com.obvador.platform.core.ui.getResourceId
import com.obvador.platform.view.recentlyviewedv2.R

/**
 * Shimmer view for the Recently Viewed detail screen
 */
public open class ShimmerRecentlyViewedDetailView(context: Context, attrs: AttributeSet?) : KoinFrameLayout(context, attrs) {
    init {
        // The layout id passes through getResourceId before inflation, and this view is the parent
        // of the inflated layout.
        View.inflate(this.context, resources.getResourceId(R.layout.poq_recently_viewed_view_skeleton), this)
    }
}
