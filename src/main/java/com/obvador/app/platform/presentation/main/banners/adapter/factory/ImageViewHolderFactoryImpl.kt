/*
 * Stateless factory that wraps the given view, together with the deep-link action, in a
 * DataBindingBannerViewHolder.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.factory

import android.view.View
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.DataBindingBannerBaseViewHolder
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.DataBindingBannerViewHolder
import com.obvador.app.platform.presentation.main.banners.model.BannerDeepLinkAction

class ImageViewHolderFactoryImpl : ImageViewHolderFactory {
    /**
     * No listener or tracker reaches this holder, unlike the image carousel factory.
     */
    override fun createViewHolder(
        view: View,
        deepLinkAction: BannerDeepLinkAction
    ): DataBindingBannerBaseViewHolder = DataBindingBannerViewHolder(view, deepLinkAction)
}
