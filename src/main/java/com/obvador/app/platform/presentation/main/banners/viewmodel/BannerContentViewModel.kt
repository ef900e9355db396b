/*
 * Declares what a banner image screen needs: the banner and its title as observable values, a
 * method that publishes a banner, and a tap handler given a deep-link action.
 */
package com.obvador.app.platform.presentation.main.banners.viewmodel

import androidx.lifecycle.LiveData
import com.obvador.app.platform.presentation.main.banners.model.BannerDeepLinkAction
import com.obvador.platform.view.content.banner.model.BannerItem

interface BannerContentViewModel {
    val bannerContent: LiveData<BannerItem.Image>
    val title: LiveData<String>

    fun showBannerContent(bannerContent: BannerItem.Image)

    fun onBannerClicked(
        bannerContent: BannerItem.Image,
        deepLinkAction: BannerDeepLinkAction
    )
}
