/*
 * Builds a product carousel banner only when the network banner has a usable URL. Custom data goes
 * to the injected mapper.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import com.obvador.platform.component.banner.domain.model.Banner

class BannerProductCarouselMapper(
    private val productCarouselCustomDataMapper: GifCustomDataMapper
) : Mapper<Banner.ProductCarousel?, NetworkBanner> {

    override fun map(origin: NetworkBanner): Banner.ProductCarousel? {
        // A null, empty or whitespace-only url such as "  " gives null. Otherwise url is
        // smart-cast to non-null, and a missing id or title becomes "".
        return when {
            !origin.url.isNullOrBlank() -> Banner.ProductCarousel(
                id = origin.id?.toString() ?: "",
                title = origin.title ?: "",
                url = origin.url,
                customData = productCarouselCustomDataMapper.mapCustomData(origin.customData)
            )
            else -> null
        }
    }
}
