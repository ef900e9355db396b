package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.banner.domain.model.ImageData

/**
 * Maps dynamic custom data to a image data element
 */
fun interface ImageCustomDataMapper {

    /**
     * Maps the given network banner custom data to a domain [ImageData]
     *
     * @param networkBannerCustomData to be mapped
     * @return the mapped image data
     */
    fun mapCustomData(networkBannerCustomData: Map<String, Any>?): ImageData?
}
