/*
 * Maps a list of network carousel items to domain items, one at a time, through the injected item
 * mapper.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.banner.data.datasource.network.model.NetworkCarouselItem
import com.obvador.platform.component.banner.domain.model.ImageCarouselItem

class ImageCarouselItemListMapper(
    private val imageCarouselItemMapper: CarouselItemMapper
) : CarouselItemListMapper {

    override fun mapCarouselItems(carouselItems: List<NetworkCarouselItem>): List<ImageCarouselItem> {
        // The output keeps the input's order and size, and an empty list gives an empty list.
        return carouselItems.map(imageCarouselItemMapper::mapCarouselItem)
    }
}
