package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.banner.data.datasource.network.model.NetworkCarouselItem
import com.obvador.platform.component.banner.domain.model.ImageCarouselItem

/**
 * Maps a list of carousel items
 */
fun interface CarouselItemListMapper {

    /**
     * Converts [carouselItems] to a list of [ImageCarouselItem]
     */
    fun mapCarouselItems(carouselItems: List<NetworkCarouselItem>): List<ImageCarouselItem>
}
