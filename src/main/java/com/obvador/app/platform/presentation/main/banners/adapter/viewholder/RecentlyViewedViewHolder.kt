/*
 * Binds a recently viewed banner by refreshing the carousel view in the holder's layout. The
 * banner's own fields are not read.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.viewholder

import android.view.View
import com.obvador.app.platform.ViewIds
import com.obvador.platform.view.content.banner.model.BannerItem
import com.obvador.platform.view.recentlyviewedv2.ui.BaseRecentlyViewedView

/**
 * Implementation of [RecentlyViewedBaseViewHolder] to display a [BannerItem.RecentlyViewed] using recently viewed product carousel.
 */
open class RecentlyViewedViewHolder(private val view: View) : RecentlyViewedBaseViewHolder(view) {

    override fun bindBanner(uiBanner: BannerItem.RecentlyViewed) {
        // If the layout lacks this view, the bind does nothing. Every bind requests a refresh.
        view.findViewById<BaseRecentlyViewedView>(ViewIds.recentlyViewed)?.setUp(isRefresh = true)
    }
}
