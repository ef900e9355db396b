/*
 * Chooses one type-specific mapper for each network banner from its content type and, for product
 * carousels, its action type. Branches are tried top to bottom and the first match wins. A banner
 * matching none goes to the custom banner mapper, and so does one with a null content type. The
 * chosen mapper's result is returned as is, so null means that mapper produced no banner.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import com.obvador.platform.component.banner.domain.model.Banner

/**
 * A [Mapper] of [NetworkBanner] into [Banner]
 */
internal class NetworkToDomainBannerMapper(
    private val networkToProductCarouselBannerMapper: Mapper<Banner.ProductCarousel?, NetworkBanner>,
    private val networkToCategoryProductCarouselBannerMapper: Mapper<Banner.ProductCarousel?, NetworkBanner>,
    private val networkToRecentlyViewedBannerMapper: Mapper<Banner.RecentlyViewed?, NetworkBanner>,
    private val networkToImageBannerMapper: Mapper<Banner.Image?, NetworkBanner>,
    private val networkToVideoBannerMapper: Mapper<Banner.Video?, NetworkBanner>,
    private val networkToCustomBannerMapper: Mapper<Banner.Custom?, NetworkBanner>,
    private val networkToImageCarouselMapper: ImageCarouselMapper,
    private val networkToDomainBannerUserGeneratedContentCarouselMapper: UgcCarouselMapper,
) : Mapper<Banner?, NetworkBanner> {
    /**
     * For example, contentType "PRODUCTCAROUSEL" with actionType "Category" fails the first check
     * and matches the second. With actionType "search" it matches none of the three product checks
     * nor any later one, so it is sent to the custom mapper.
     */
    override fun map(origin: NetworkBanner): Banner? = when {
        isProductUrl(
            contentType = origin.contentType,
            actionType = origin.actionType,
        ) -> networkToProductCarouselBannerMapper.map(origin)

        isProductCarouselCategory(
            contentType = origin.contentType,
            actionType = origin.actionType,
        ) -> networkToCategoryProductCarouselBannerMapper.map(origin)

        isProductRecentlyViewed(
            contentType = origin.contentType,
            actionType = origin.actionType,
        ) -> networkToRecentlyViewedBannerMapper.map(
            origin,
        )

        // The video and image checks read only the content type, so the action type does not
        // affect these branches.
        isVideo(origin.contentType) -> networkToVideoBannerMapper.map(origin)
        // Both "image" and "gif" content go to the image mapper.
        isImageContent(origin.contentType) -> networkToImageBannerMapper.map(
            origin,
        )

        isImageCarousel(origin.contentType) -> networkToImageCarouselMapper.mapImageCarousel(networkBanner = origin)
        // Unlike the other mappers, this one's contract returns a non-null banner, so this branch
        // never yields null.
        isUgcCarousel(origin.contentType) -> networkToDomainBannerUserGeneratedContentCarouselMapper.mapUgcCarousel(networkBanner = origin)
        else -> networkToCustomBannerMapper.map(origin)
    }

    /**
     * String.equals with ignoreCase returns false when the other value is null, which is how null
     * fields fail every check.
     */
    private fun matchesIgnoreCase(
        value: String,
        stringToCompare: String?,
    ): Boolean = value.equals(
        other = stringToCompare,
        ignoreCase = true,
    )

    /**
     * Both conditions must hold; the three product checks differ only in the action type they
     * expect.
     */
    private fun isProductUrl(
        contentType: String?,
        actionType: String?,
    ): Boolean = matchesIgnoreCase(
        "productCarousel",
        contentType,
    ) && matchesIgnoreCase(
        "url",
        actionType,
    )

    private fun isProductCarouselCategory(
        contentType: String?,
        actionType: String?,
    ): Boolean = matchesIgnoreCase(
        "productCarousel",
        contentType,
    ) && matchesIgnoreCase(
        "category",
        actionType,
    )

    private fun isProductRecentlyViewed(
        contentType: String?,
        actionType: String?,
    ): Boolean = matchesIgnoreCase(
        "productCarousel",
        contentType,
    ) && matchesIgnoreCase(
        "recentlyViewed",
        actionType,
    )

    private fun isImageCarousel(contentType: String?): Boolean = matchesIgnoreCase(
        "imageCarousel",
        contentType,
    )

    private fun isUgcCarousel(contentType: String?): Boolean = matchesIgnoreCase(
        "ugcCarousel",
        contentType,
    )

    private fun isVideo(contentType: String?): Boolean = matchesIgnoreCase(
        "video",
        contentType,
    )

    private fun isImageContent(contentType: String?): Boolean = matchesIgnoreCase(
        "image",
        contentType,
    ) || matchesIgnoreCase(
        "gif",
        contentType,
    )
}
