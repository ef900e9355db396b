/*
 * Builds a user-generated content carousel banner from a NetworkBanner. It fills defaults for
 * missing fields and hands custom data to customDataMapper.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import com.obvador.platform.component.banner.domain.model.Banner

class BannerGalleryMapper(
    private val customDataMapper: BannerCustomDataMapper
) : UgcCarouselMapper {

    /**
     * A null id becomes "", and null tags or albums become empty lists. The title and description
     * pass through unchanged, the description becoming the subtitle, so these may stay null. This
     * mapper never returns null.
     */
    override fun mapUgcCarousel(networkBanner: NetworkBanner): Banner.UserGeneratedContentCarousel {
        return Banner.UserGeneratedContentCarousel(
            id = networkBanner.id?.toString() ?: "",
            title = networkBanner.title,
            subtitle = networkBanner.description,
            tags = networkBanner.tags ?: emptyList(),
            albums = networkBanner.albums ?: emptyList(),
            customData = customDataMapper.mapCustomData(networkBanner.customData)
        )
    }
}
