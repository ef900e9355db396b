/*
 * Contract that builds a UI image carousel, optionally taking state from the carousel already
 * displayed.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.view.content.banner.model.BannerItem

interface DomainToUiImageCarouselMapper {

    fun map(imageCarousel: Banner.ImageCarousel, currentBanner: BannerItem.ImageCarousel?): BannerItem.ImageCarousel
}
