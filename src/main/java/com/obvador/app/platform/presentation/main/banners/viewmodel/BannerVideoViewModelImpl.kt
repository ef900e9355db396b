/*
 * Publishes a video banner for the view and handles taps on it. Each tap is logged only to the
 * content tracker, with no home-action event. After that, any deep link is passed to the supplied
 * action.
 */
package com.obvador.app.platform.presentation.main.banners.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker
import com.obvador.app.platform.presentation.main.banners.model.BannerDeepLinkAction
import com.obvador.platform.view.content.banner.model.BannerItem

class BannerVideoViewModelImpl(
    private val contentTracker: ContentAnalyticsTracker
) : BannerVideoViewModel {

    override val bannerVideo = MutableLiveData<BannerItem.Video>()

    override fun showBannerVideo(bannerVideo: BannerItem.Video) {
        this.bannerVideo.value = bannerVideo
    }

    override fun onVideoClicked(bannerVideo: BannerItem.Video, deepLinkAction: BannerDeepLinkAction) {
        // The label takes the form "video - X", where X is the banner's actionType.
        contentTracker.trackBannerTap(
            bannerVideo.title,
            "video - ${bannerVideo.actionType}"
        )

        // Without a deep link, the tap is logged but nothing else happens.
        bannerVideo.deepLink?.let { deepLinkAction.onLinkClick(deepLink = it) }
    }
}
