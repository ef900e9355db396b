package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.banner.domain.model.ImageCarouselItemData

/**
 * Maps custom data for all carousel items
 */
fun interface CarouselItemCustomDataMapper {

    /**
     * Converts [networkBannerCustomData] to [ImageCarouselItemData]
     */
    fun mapCustomData(networkBannerCustomData: Map<String, Any>?): ImageCarouselItemData?
}
