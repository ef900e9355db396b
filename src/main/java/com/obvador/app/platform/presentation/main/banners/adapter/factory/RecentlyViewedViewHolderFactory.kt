/*
 * Declares how an already inflated recently viewed view becomes a RecentlyViewedBaseViewHolder.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.factory

import android.view.View
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.RecentlyViewedBaseViewHolder

interface RecentlyViewedViewHolderFactory {
    fun createViewHolder(view: View): RecentlyViewedBaseViewHolder
}
