/*
 * Declares how an already created view, a deep-link action, a list-state listener and a carousel
 * tracker become a ComposeBannerBaseViewHolder.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.factory

import android.view.View
import com.obvador.app.platform.domain.analytics.v2.CarouselTracker
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.ComposeBannerBaseViewHolder
import com.obvador.app.platform.presentation.main.banners.model.BannerDeepLinkAction
import com.obvador.app.platform.presentation.main.banners.model.BannerItemListener

interface ImageCarouselViewHolderFactory {
    /**
     * Unlike the custom factory, the caller supplies a ready view rather than a parent to inflate
     * into.
     */
    fun createViewHolder(
        view: View,
        deepLinkAction: BannerDeepLinkAction,
        updateListState: BannerItemListener,
        uiComponentsTracker: CarouselTracker
    ): ComposeBannerBaseViewHolder
}
