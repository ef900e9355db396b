package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.banner.domain.model.RecentlyViewedData

/**
 * Maps dynamic custom data to a recently viewed data element
 */
fun interface VideoCustomDataMapper {

    /**
     * Maps the given network banner custom data to a domain [RecentlyViewedData]
     *
     * @param networkBannerCustomData to be mapped
     * @return the mapped recently viewed data
     */
    fun mapCustomData(networkBannerCustomData: Map<String, Any>?): RecentlyViewedData?
}
