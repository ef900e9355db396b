/*
 * Shows an image carousel banner with Compose by setting new content on the holder's view, so that
 * view must be a ComposeView or the cast throws. Scroll state lives on the banner. If the banner
 * has none, a state is created during composition and reported through the listener. Each tap is
 * tracked with the banner and image titles before any deep link is followed.
 */
package com.obvador.app.platform.presentation.main.banners.adapter.viewholder

import android.view.View
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.platform.ComposeView
import com.obvador.app.platform.domain.analytics.v2.CarouselTracker
import com.obvador.app.platform.presentation.main.banners.model.BannerDeepLinkAction
import com.obvador.app.platform.presentation.main.banners.model.BannerItemListener
import com.obvador.platform.core.ui.compose.PoqTheme
import com.obvador.platform.view.content.banner.model.BannerItem
import com.obvador.platform.view.content.banner.ui.ImageCarousel

/**
 * Implementation of [ComposeBannerBaseViewHolder] to display a [BannerItem.ImageCarousel] using Compose UI.
 */
open class ComposeBannerViewHolder(
    private val view: View,
    private val deepLinkAction: BannerDeepLinkAction,
    private val updateListState: BannerItemListener,
    private val uiComponentsTracker: CarouselTracker
) : ComposeBannerBaseViewHolder(view) {

    @Suppress("LongMethod")
    override fun bindBanner(uiBanner: BannerItem.ImageCarousel) {
        (view as ComposeView).setContent {
            // A stored state is reused so scroll position survives rebinding. Otherwise the
            // remembered state lasts only as long as this composition.
            val listState = uiBanner.listState ?: rememberLazyListState()
            if (uiBanner.listState == null) {
                // Passes the new state up under the banner id. A later bind whose banner carries
                // it reuses it and skips this report.
                updateListState.onItemAction(uiBanner.id, listState)
            }
            // Wraps the carousel in the app theme so its colours and typography apply.
            PoqTheme {
                ImageCarousel(
                    state = listState,
                    imageCarousel = uiBanner
                ) { clickedItem ->
                    uiComponentsTracker.trackCarouselImageTap(uiBanner.title, clickedItem.title)
                    // Items without a deep link are still tracked, but the tap does nothing else.
                    clickedItem.deepLink?.let { deepLink ->
                        deepLinkAction.onLinkClick(deepLink)
                    }
                }
            }
        }
    }
}
