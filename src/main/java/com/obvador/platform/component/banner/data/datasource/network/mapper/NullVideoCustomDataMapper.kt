/*
 * Returns null for any custom data map, including a null one.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.banner.domain.model.ProductCarouselData

class NullVideoCustomDataMapper : GifCustomDataMapper {
    override fun mapCustomData(networkBannerCustomData: Map<String, Any>?): ProductCarouselData? {
        return null
    }
}
