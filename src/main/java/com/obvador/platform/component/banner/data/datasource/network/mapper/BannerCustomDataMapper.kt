package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.banner.domain.model.UserGeneratedContentCarouselData

/**
 * Maps dynamic custom data to a user generated carousel data element
 */
fun interface BannerCustomDataMapper {

    /**
     * Maps the given network banner custom data to a domain [UserGeneratedContentCarouselData]
     *
     * @param customData map of custom data to be mapped
     * @return the mapped user generated carousel data if was possible, null otherwise
     */
    fun mapCustomData(customData: Map<String, Any>?): UserGeneratedContentCarouselData?
}
