/*
 * Wraps a product-carousel banner as a UI item that holds the banner id and a URL carousel model
 * built by the injected carousel mapper.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.view.content.banner.model.BannerItem
import com.obvador.platform.view.urlproductcarousel.model.UrlProductCarousel

class DomainToUiProductCarouselMapper(
    private val bannerProductCarouselToUrlProductCarouselMapper: Mapper<UrlProductCarousel, Banner.ProductCarousel>
) : Mapper<BannerItem.ProductCarousel, Banner.ProductCarousel> {
    override fun map(origin: Banner.ProductCarousel): BannerItem.ProductCarousel {
        return BannerItem.ProductCarousel(
            id = origin.id,
            urlProductCarousel = bannerProductCarouselToUrlProductCarouselMapper.map(origin),
        )
    }
}
