/*
 * Binding helper that sets up the view only when a banner is given and leaves it unchanged on
 * null.
 */
package com.obvador.app.platform.presentation.main.banners.binding

import com.obvador.app.platform.presentation.main.banners.view.VideoBannerView
import com.obvador.platform.view.content.banner.model.BannerItem

fun VideoBannerView.bindVideoBanner(video: BannerItem.Video?) {
    video?.let { setUp(it) }
}
