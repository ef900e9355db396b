/*
 * Contract that turns a banner's action fields into a DeepLink, or into null when none applies.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.platform.component.links.domain.model.DeepLink

interface BannerDeeplinkMapper {

    fun mapDeeplink(actionType: String?, actionParameter: String, title: String): DeepLink?
}
