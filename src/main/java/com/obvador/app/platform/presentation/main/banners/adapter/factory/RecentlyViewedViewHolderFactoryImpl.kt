/*
 * Stateless factory that wraps the given view in a RecentlyViewedViewHolder. It takes no other
 * input, and each call returns a new holder.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.factory

import android.view.View
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.RecentlyViewedBaseViewHolder
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.RecentlyViewedViewHolder

class RecentlyViewedViewHolderFactoryImpl : RecentlyViewedViewHolderFactory {
    override fun createViewHolder(view: View): RecentlyViewedBaseViewHolder = RecentlyViewedViewHolder(view)
}
