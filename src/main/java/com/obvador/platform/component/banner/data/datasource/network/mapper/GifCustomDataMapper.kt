package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.banner.domain.model.ProductCarouselData

/**
 * Maps dynamic custom data to product
 */
fun interface GifCustomDataMapper {

    /**
     * Maps the given network banner custom data to a domain [ProductCarouselData]
     *
     * @param networkBannerCustomData to be mapped
     * @return the mapped product carousel data
     */
    fun mapCustomData(networkBannerCustomData: Map<String, Any>?): ProductCarouselData?
}
