package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.banner.domain.model.ImageCarouselData

/**
 * Maps dynamic custom data to a image carousel data element
 */
fun interface ImageCarouselCustomDataMapper {

    /**
     * Maps the given network banner custom data to a domain [ImageCarouselData]
     *
     * @param networkBannerCustomData to be mapped
     * @return the mapped image carousel data
     */
    fun mapCustomData(networkBannerCustomData: Map<String, Any>?): ImageCarouselData?
}
