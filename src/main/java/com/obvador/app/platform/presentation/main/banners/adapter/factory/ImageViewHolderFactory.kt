/*
 * Declares how an already inflated image banner view and its deep-link action become a
 * DataBindingBannerBaseViewHolder.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.factory

import android.view.View
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.DataBindingBannerBaseViewHolder
import com.obvador.app.platform.presentation.main.banners.model.BannerDeepLinkAction

interface ImageViewHolderFactory {
    fun createViewHolder(
        view: View,
        deepLinkAction: BannerDeepLinkAction
    ): DataBindingBannerBaseViewHolder
}
