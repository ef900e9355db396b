/*
 * Builds a product carousel banner whose URL is a category search, only when the feature flag is
 * on and an action parameter is present.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import com.obvador.platform.component.banner.domain.model.Banner

internal class ProductCarouselBannerMapper(
    private val isNewProductListEnabled: Boolean,
) : Mapper<Banner.ProductCarousel?, NetworkBanner> {

    /**
     * A null, empty or whitespace-only action parameter, or a false flag, returns null.
     */
    override fun map(origin: NetworkBanner): Banner.ProductCarousel? = if (origin.actionParameter.isNullOrBlank() || isNewProductListEnabled.not()) {
        null
    } else {
        Banner.ProductCarousel(
            id = (origin.id ?: "").toString(),
            title = origin.title.orEmpty(),
            url = buildSearchUrl(origin.actionParameter.orEmpty()),
            customData = null,
        )
    }

    /**
     * For categoryId "42" this gives "search?categories=42".
     */
    private fun buildSearchUrl(categoryId: String) = "search?categories=$categoryId"
}
