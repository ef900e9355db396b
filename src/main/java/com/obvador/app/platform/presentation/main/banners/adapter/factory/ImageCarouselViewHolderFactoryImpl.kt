/*
 * Wraps the given view in a ComposeBannerViewHolder and forwards the deep-link action, list-state
 * listener and tracker unchanged.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.factory

import android.view.View
import com.obvador.app.platform.domain.analytics.v2.CarouselTracker
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.ComposeBannerBaseViewHolder
import com.obvador.app.platform.presentation.main.banners.adapter.viewholder.ComposeBannerViewHolder
import com.obvador.app.platform.presentation.main.banners.model.BannerDeepLinkAction
import com.obvador.app.platform.presentation.main.banners.model.BannerItemListener

class ImageCarouselViewHolderFactoryImpl : ImageCarouselViewHolderFactory {
    /**
     * The tracker arrives with each call instead of being held here. This class therefore keeps no
     * state, and one instance can serve any number of adapters.
     */
    override fun createViewHolder(
        view: View,
        deepLinkAction: BannerDeepLinkAction,
        updateListState: BannerItemListener,
        uiComponentsTracker: CarouselTracker
    ): ComposeBannerBaseViewHolder =
        ComposeBannerViewHolder(view, deepLinkAction, updateListState, uiComponentsTracker)
}
