package com.obvador.platform.view.recentlyviewedv2.ui

import android.content.Context
import android.util.AttributeSet
import com.obvador.core.ui.view.KoinFrameLayout

/**
 * Base View to be used on the Recently Viewed feature.
 *
 * @constructor Creates a Recently Viewed view.
 *
 * @param context Context linked to this view.
 * @param attrs Attributes that will customize this view.
 */
abstract class BaseRecentlyViewedView(context: Context, attrs: AttributeSet?) : KoinFrameLayout(context, attrs) {

    /**
     * Sets up Recently Viewed View
     *
     * @param listingId id of the listing that will filter the list of recently viewed.
     */
    abstract fun setUp(listingId: String? = null, isRefresh: Boolean = false)
}
