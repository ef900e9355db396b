/*
 * Contract that builds the UI video item from a video banner and its position among the banners.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.view.content.banner.model.BannerItem

interface DomainToUiVideoMapper {

    fun map(videoBanner: Banner.Video, indexOfFirstVideoBanner: Int, currentIndex: Int): BannerItem.Video
}
