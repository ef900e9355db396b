/*
 * Declares a single-method contract turning a network banner into a user generated content
 * carousel banner, never null.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import com.obvador.platform.component.banner.domain.model.Banner

fun interface UgcCarouselMapper {

    fun mapUgcCarousel(networkBanner: NetworkBanner): Banner.UserGeneratedContentCarousel
}
