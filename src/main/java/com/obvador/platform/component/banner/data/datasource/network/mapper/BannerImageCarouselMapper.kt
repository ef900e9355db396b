/*
 * Builds an image carousel banner only when the network banner has carousel items. Items and
 * custom data go to their own mappers.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkCarouselItem
import com.obvador.platform.component.banner.domain.model.Banner

class BannerImageCarouselMapper(
    private val imageCarouselItemListMapper: CarouselItemListMapper,
    private val imageCarouselCustomDataMapper: ImageCarouselCustomDataMapper
) : ImageCarouselMapper {

    override fun mapImageCarousel(networkBanner: NetworkBanner): Banner.ImageCarousel? {
        // A null or empty carouselItems gives null. Otherwise the check smart-casts the list to
        // non-null so it can be passed to mapCarouselItems.
        return when {
            !networkBanner.carouselItems.isNullOrEmpty() -> Banner.ImageCarousel(
                id = networkBanner.id?.toString() ?: "",
                title = networkBanner.title,
                items = imageCarouselItemListMapper.mapCarouselItems(networkBanner.carouselItems),
                customData = imageCarouselCustomDataMapper.mapCustomData(networkBanner.customData)
            )
            else -> null
        }
    }
}
