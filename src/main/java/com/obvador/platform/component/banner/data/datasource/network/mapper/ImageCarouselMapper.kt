/*
 * Declares a single-method contract turning one network banner into an image carousel banner, or
 * null.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import com.obvador.platform.component.banner.domain.model.Banner

fun interface ImageCarouselMapper {
    fun mapImageCarousel(networkBanner: NetworkBanner): Banner.ImageCarousel?
}
