/*
 * Returns null for any custom data map, whether the map is null or not.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.banner.domain.model.ImageCarouselItemData

class NullRecentlyViewedCustomDataMapper : CarouselItemCustomDataMapper {
    override fun mapCustomData(networkBannerCustomData: Map<String, Any>?): ImageCarouselItemData? {
        return null
    }
}
