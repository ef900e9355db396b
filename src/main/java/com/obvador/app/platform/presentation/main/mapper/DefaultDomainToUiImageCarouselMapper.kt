/*
 * Builds the UI image carousel from a domain carousel. Its items are mapped through the list
 * mapper, and the list state is taken from the carousel currently on screen, if there is one.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.view.content.banner.model.BannerItem

class DefaultDomainToUiImageCarouselMapper(
    private val domainToUiImageCarouselItemListMapper: DomainToUiImageCarouselItemListMapper,
) : DomainToUiImageCarouselMapper {

    override fun map(imageCarousel: Banner.ImageCarousel, currentBanner: BannerItem.ImageCarousel?): BannerItem.ImageCarousel {
        return BannerItem.ImageCarousel(
            id = imageCarousel.id,
            title = imageCarousel.title,
            items = domainToUiImageCarouselItemListMapper.map(imageCarousel.items),
            listState = currentBanner?.listState,
            customData = imageCarousel.customData,
        )
    }
}
