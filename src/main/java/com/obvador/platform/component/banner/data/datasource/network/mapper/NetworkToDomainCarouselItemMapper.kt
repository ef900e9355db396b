/*
 * Builds a domain image carousel item from a network item by combining a mapped deeplink, mapped
 * custom data and the item's own fields.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.banner.data.datasource.network.model.NetworkCarouselItem
import com.obvador.platform.component.banner.domain.model.ImageCarouselItem

internal class NetworkToDomainCarouselItemMapper(
    private val bannerToDeepLinkMapper: BannerDeeplinkMapper,
    private val networkToDomainBannerImageCarouselItemCustomDataMapper: CarouselItemCustomDataMapper,
) : CarouselItemMapper {
    override fun mapCarouselItem(carouselItem: NetworkCarouselItem): ImageCarouselItem = carouselItem.run {
        // A null action parameter and a null title are passed as empty strings; the action type is
        // passed unchanged.
        val mappedDeeplink = bannerToDeepLinkMapper.mapDeeplink(
            actionType = actionType,
            actionParameter = actionParameter.orEmpty(),
            title = title.orEmpty(),
        )

        val actionData = networkToDomainBannerImageCarouselItemCustomDataMapper.mapCustomData(
            networkBannerCustomData = customData,
        )
        // A null id and a null picture URL become empty strings, while the title stays nullable
        // here.
        ImageCarouselItem(
            id = id.orEmpty(),
            imageUrl = pictureUrl.orEmpty(),
            title = title,
            deepLink = mappedDeeplink,
            customData = actionData,
        )
    }
}
