package com.obvador.app.platform.presentation.main.banners.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.content.banner.model.BannerItem

/**
 * Base view holder that is able to display a banner of type [BannerItem.Custom].
 */
abstract class CustomBannerBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Displays the banner information to the holder.
     */
    abstract fun bindBanner(customBanner: BannerItem.Custom)
}
