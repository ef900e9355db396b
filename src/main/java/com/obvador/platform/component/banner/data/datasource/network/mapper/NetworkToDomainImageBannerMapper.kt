/*
 * Maps a network banner to an image banner only when both its width and height are positive;
 * otherwise it returns null. A valid banner gets its deeplink and custom data from the injected
 * mappers. Every other field is copied, with null replaced by an empty string or by orDefault's
 * value.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import com.obvador.platform.component.banner.domain.model.Banner

internal class NetworkToDomainImageBannerMapper(
    private val bannerToDeeplinkMapper: BannerDeeplinkMapper,
    private val networkToDomainBannerImageCustomDataMapper: ImageCustomDataMapper,
) : Mapper<Banner.Image?, NetworkBanner> {
    /**
     * Width 300 with height 0, or with a null height, gives null, so banners without usable
     * dimensions are never built.
     */
    override fun map(origin: NetworkBanner): Banner.Image? = if (origin.width.isPositive() && origin.height.isPositive()) {
        val mappedDeeplink = bannerToDeeplinkMapper.mapDeeplink(
            actionType = origin.actionType,
            actionParameter = origin.actionParameter.orEmpty(),
            title = origin.title.orEmpty(),
        )

        val actionData = networkToDomainBannerImageCustomDataMapper.mapCustomData(
            networkBannerCustomData = origin.customData,
        )
        // A null id becomes an empty string; actionParameter is kept both as given and inside the
        // deeplink.
        Banner.Image(
            id = (origin.id ?: "").toString(),
            title = origin.title.orEmpty(),
            body = origin.body.orEmpty(),
            url = origin.url.orEmpty(),
            width = origin.width.orDefault(),
            height = origin.height.orDefault(),
            sortIndex = origin.sortIndex.orDefault(),
            publishedDate = origin.publishedDate.orEmpty(),
            actionType = origin.actionType.orEmpty(),
            deeplink = mappedDeeplink,
            actionParameter = origin.actionParameter.orEmpty(),
            isFeatured = origin.isFeatured.orDefault(),
            showOnFirstLaunchOnly = origin.showOnFirstLaunchOnly.orDefault(),
            categoryType = origin.categoryType.orEmpty(),
            paddingLeft = origin.paddingLeft.orDefault(),
            paddingRight = origin.paddingRight.orDefault(),
            paddingTop = origin.paddingTop.orDefault(),
            paddingBottom = origin.paddingBottom.orDefault(),
            customData = actionData,
        )
    } else {
        null
    }

    /**
     * Null counts as not positive, so a missing dimension fails the check.
     */
    private fun Int?.isPositive(): Boolean = this != null && this > 0
}
