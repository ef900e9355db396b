package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.banner.data.datasource.network.model.NetworkCarouselItem
import com.obvador.platform.component.banner.domain.model.ImageCarouselItem

/**
 * Maps all carousel items
 */
fun interface CarouselItemMapper {

    /**
     * Converts [carouselItem] to [ImageCarouselItem]
     */
    fun mapCarouselItem(carouselItem: NetworkCarouselItem): ImageCarouselItem
}
