/*
 * Declares how an already inflated stories banner view becomes a StoriesBannerViewHolder.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.factory

import android.view.View
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.StoriesBannerViewHolder

interface StoriesViewHolderFactory {
    fun createViewHolder(view: View): StoriesBannerViewHolder
}
