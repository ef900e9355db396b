package com.obvador.app.platform.presentation.main.banners.adapter.factory

import android.view.View
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.StoriesBannerViewHolder2
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.StoriesBannerViewHolder

/**
 * Always returns StoriesBannerViewHolder2 for the view it is given.
 */
class StoriesViewHolderFactoryImpl : StoriesViewHolderFactory {
    override fun createViewHolder(view: View): StoriesBannerViewHolder = StoriesBannerViewHolder2(view)
}
