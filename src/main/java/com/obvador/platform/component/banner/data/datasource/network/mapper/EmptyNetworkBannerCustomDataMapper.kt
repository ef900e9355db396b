/*
 * Implements the video custom-data mapper by ignoring its input, so every call yields null and no
 * video data.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.banner.domain.model.VideoData

/**
 * An empty mapper of custom data
 */
internal class EmptyNetworkBannerCustomDataMapper : EmptyCustomDataMapper {
    @Suppress("UnusedPrivateMember")
    override fun mapCustomData(networkBannerCustomData: Map<String, Any>?): VideoData? = null
}
