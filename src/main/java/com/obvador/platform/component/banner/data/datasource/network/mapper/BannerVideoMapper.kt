/*
 * Builds a video banner only when the network banner has positive dimensions. The action fields go
 * to BannerDeeplinkMapper and the custom data to the injected mapper.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import com.obvador.platform.component.banner.domain.model.Banner

class BannerVideoMapper(
    private val deeplinkMapper: BannerDeeplinkMapper,
    private val videoCustomDataMapper: EmptyCustomDataMapper
) : Mapper<Banner.Video?, NetworkBanner> {

    /**
     * Both width and height must be non-null and greater than zero: 640×360 passes, while 640×0 or
     * a null height fails.
     */
    private val NetworkBanner.isNotEmpty: Boolean
        get() = width.isValidDimension() && height.isValidDimension()

    private fun Int?.isValidDimension(): Boolean = this != null && this > 0

    override fun map(origin: NetworkBanner): Banner.Video? {
        // A missing parameter becomes "". With actionType "page" or "lookbook" this "" makes the
        // deeplink mapper's toInt() throw NumberFormatException.
        val actionParameter = origin.actionParameter ?: ""
        val title = origin.title ?: ""
        return when {
            // The !! on width and height depend on isNotEmpty having just confirmed both are
            // non-null.
            origin.isNotEmpty -> Banner.Video(
                id = origin.id?.toString() ?: "",
                url = origin.url ?: "",
                title = title,
                actionType = origin.actionType ?: "",
                width = origin.width!!,
                height = origin.height!!,
                deeplink = deeplinkMapper.mapDeeplink(origin.actionType, actionParameter, title),
                customData = videoCustomDataMapper.mapCustomData(origin.customData)
            )
            else -> null
        }
    }
}
