/*
 * Maps each image-carousel item through the single-item mapper and keeps order and size, so an
 * empty input gives an empty list.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.platform.component.banner.domain.model.ImageCarouselItem
import com.obvador.platform.view.content.banner.model.UiImageCarouselItem

class DefaultDomainToUiImageCarouselItemListMapper(
    private val domainToUiImageCarouselItemMapper: DomainToUiImageCarouselItemMapper
) : DomainToUiImageCarouselItemListMapper {

    override fun map(items: List<ImageCarouselItem>): List<UiImageCarouselItem> {
        return items.map { domainToUiImageCarouselItemMapper.map(it) }
    }
}
