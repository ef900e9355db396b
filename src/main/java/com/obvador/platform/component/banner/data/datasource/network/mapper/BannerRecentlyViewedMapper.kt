/*
 * Builds a recently viewed banner from a NetworkBanner's id and custom data only.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import com.obvador.platform.component.banner.domain.model.Banner

class BannerRecentlyViewedMapper(
    private val recentlyViewedCustomDataMapper: VideoCustomDataMapper
) : Mapper<Banner.RecentlyViewed, NetworkBanner> {

    /**
     * This always returns a banner, never null; a null id becomes "".
     */
    override fun map(origin: NetworkBanner): Banner.RecentlyViewed {
        return Banner.RecentlyViewed(
            id = origin.id?.toString() ?: "",
            customData = recentlyViewedCustomDataMapper.mapCustomData(origin.customData)
        )
    }
}
