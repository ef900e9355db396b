/*
 * Stateless factory that wraps the given view, together with the deep-link action, in a
 * VideoBannerViewHolder.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.factory

import android.view.View
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.VideoBannerViewHolder
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.PlayableBannerViewHolder
import com.obvador.app.platform.presentation.main.banners.model.BannerDeepLinkAction

class VideoViewHolderFactoryImpl : VideoViewHolderFactory {
    /**
     * The declared return type is the PlayableBannerViewHolder interface, so callers see only that
     * type and never the concrete VideoBannerViewHolder.
     */
    override fun createViewHolder(
        view: View,
        deepLinkAction: BannerDeepLinkAction
    ): PlayableBannerViewHolder = VideoBannerViewHolder(view, deepLinkAction)
}
