/*
 * Implements the user generated content carousel custom-data mapper so that any map, or null,
 * yields null.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.banner.domain.model.UserGeneratedContentCarouselData

internal class EmptyUserGeneratedContentCarouselCustomDataMapper : BannerCustomDataMapper {
    override fun mapCustomData(
        customData: Map<String, Any>?,
    ): UserGeneratedContentCarouselData? = null
}
