package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.banner.domain.model.VideoData

/**
 * A mapper of custom data
 */
fun interface EmptyCustomDataMapper {

    /**
     * Maps the given network banner custom data to a domain [VideoData]
     *
     * @param networkBannerCustomData to be mapped
     * @return the mapped custom data
     */
    fun mapCustomData(networkBannerCustomData: Map<String, Any>?): VideoData?
}
