/*
 * Declares how an already inflated video banner view and its deep-link action become a
 * PlayableBannerViewHolder.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.factory

import android.view.View
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.PlayableBannerViewHolder
import com.obvador.app.platform.presentation.main.banners.model.BannerDeepLinkAction

interface VideoViewHolderFactory {
    fun createViewHolder(
        view: View,
        deepLinkAction: BannerDeepLinkAction
    ): PlayableBannerViewHolder
}
