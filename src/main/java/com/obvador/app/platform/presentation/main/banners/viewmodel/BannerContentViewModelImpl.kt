/*
 * Publishes an image banner for the view and handles taps on it. showBannerContent has to run
 * first so that the banner and its title are observable. onBannerClicked logs the tap to two
 * analytics trackers and then passes any deep link to the supplied action.
 */
package com.obvador.app.platform.presentation.main.banners.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.app.platform.domain.analytics.v1.banners.BannersAnalytics
import com.obvador.app.platform.domain.analytics.v2.content.ContentAnalyticsTracker
import com.obvador.app.platform.presentation.main.banners.model.BannerDeepLinkAction
import com.obvador.platform.view.content.banner.model.BannerItem

class BannerContentViewModelImpl(
    private val contentTracker: ContentAnalyticsTracker,
    private val bannerTracker: BannersAnalytics
) : BannerContentViewModel {

    override val bannerContent: MutableLiveData<BannerItem.Image> = MutableLiveData()
    override val title: MutableLiveData<String> = MutableLiveData()

    override fun showBannerContent(bannerContent: BannerItem.Image) {
        // Both values are set through value, so LiveData requires this call to run on the main
        // thread.
        this.bannerContent.value = bannerContent
        title.value = bannerContent.title
    }

    override fun onBannerClicked(
        bannerContent: BannerItem.Image,
        deepLinkAction: BannerDeepLinkAction
    ) {
        // The second label is built from actionType, so an actionType of X logs "image - X".
        contentTracker.trackBannerTap(
            bannerContent.title,
            "image - ${bannerContent.actionType}"
        )

        bannerTracker.trackHomeAction(bannerContent.title)
        // A banner with no deep link is still tracked twice, but no link action is called.
        bannerContent.deepLink?.let { deepLinkAction.onLinkClick(deepLink = it) }
    }
}
