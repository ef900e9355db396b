/*
 * Inflates the custom banner layout into a new view and wraps it in a CustomBannerViewHolder.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.factory

import android.view.LayoutInflater
import android.view.ViewGroup
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.CustomBannerBaseViewHolder
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.CustomBannerViewHolder
import com.obvador.platform.core.ui.getResourceId

class DefaultCustomViewHolderFactory : CustomViewHolderFactory {
    /**
     * viewType is ignored, so every view type gets the same layout and holder class.
     */
    override fun createViewHolder(parent: ViewGroup, viewType: Int): CustomBannerBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val resources = parent.context.resources
        // attachToRoot is false because RecyclerView attaches the view itself. The parent is still
        // passed so that its layout params apply.
        val view = inflater.inflate(resources.getResourceId(LayoutIds.customBannerLayout), parent, false)
        return CustomBannerViewHolder(view)
    }
}
