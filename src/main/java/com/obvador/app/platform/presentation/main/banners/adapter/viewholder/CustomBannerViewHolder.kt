package com.obvador.app.platform.presentation.main.banners.adapter.viewholder

import android.view.View
import com.obvador.platform.view.content.banner.model.BannerItem

/**
 * Implementation of [CustomBannerBaseViewHolder] for a [BannerItem.Custom].
 */
open class CustomBannerViewHolder(view: View) : CustomBannerBaseViewHolder(view) {

    /**
     * Binding does nothing, so the layout inflated for this holder is shown unchanged for every
     * custom banner.
     */
    override fun bindBanner(customBanner: BannerItem.Custom) {
        // No op
    }
}
