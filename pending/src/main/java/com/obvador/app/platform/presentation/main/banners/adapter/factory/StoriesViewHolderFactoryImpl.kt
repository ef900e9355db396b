package com.obvador.app.platform.presentation.main.banners.adapter.factory

import android.view.View
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.DefaultStoriesBannerViewHolder
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.StoriesBannerViewHolder

/**
 * Always returns DefaultStoriesBannerViewHolder for the view it is given.
 */
class StoriesViewHolderFactoryImpl : StoriesViewHolderFactory {
    override fun createViewHolder(view: View): StoriesBannerViewHolder = DefaultStoriesBannerViewHolder(view)
}
