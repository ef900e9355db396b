/*
 * Returns null for any custom data map, including a null one.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.banner.domain.model.ImageData

class NullGalleryCustomDataMapper : ImageCustomDataMapper {
    override fun mapCustomData(networkBannerCustomData: Map<String, Any>?): ImageData? {
        return null
    }
}
