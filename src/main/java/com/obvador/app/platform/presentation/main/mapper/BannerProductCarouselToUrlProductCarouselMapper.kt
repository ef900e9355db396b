/*
 * Copies a product-carousel banner's id, title, url and custom data into the URL carousel model
 * used by the product carousel view.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.view.urlproductcarousel.model.UrlProductCarousel

class BannerProductCarouselToUrlProductCarouselMapper : Mapper<UrlProductCarousel, Banner.ProductCarousel> {
    override fun map(origin: Banner.ProductCarousel): UrlProductCarousel {
        // The arguments are positional, so their order must match the constructor's parameter
        // order.
        return UrlProductCarousel(
            origin.id,
            origin.title,
            origin.url,
            origin.customData,
        )
    }
}
