/*
 * Contract that turns a list of domain banners into UI banner items, given the UI list already
 * shown, which may be null.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.view.content.banner.model.BannerItem

interface BannerListMapper {

    fun map(
        bannerList: List<Banner>,
        currentList: List<BannerItem>?
    ): List<BannerItem>
}
