/*
 * Declares what a video banner screen needs: one observable video, a method that publishes it, and
 * a tap handler given a deep-link action.
 */
package com.obvador.app.platform.presentation.main.banners.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.app.platform.presentation.main.banners.model.BannerDeepLinkAction
import com.obvador.platform.view.content.banner.model.BannerItem

interface BannerVideoViewModel {

    val bannerVideo: LiveData<BannerItem.Video>

    fun showBannerVideo(bannerVideo: BannerItem.Video)

    fun onVideoClicked(bannerVideo: BannerItem.Video, deepLinkAction: BannerDeepLinkAction)
}
