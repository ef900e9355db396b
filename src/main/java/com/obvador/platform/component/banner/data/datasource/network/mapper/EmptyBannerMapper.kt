/*
 * Maps every NetworkBanner to null, so no Custom banner is ever produced by this mapper.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import com.obvador.platform.component.banner.domain.model.Banner

internal class EmptyBannerMapper : Mapper<Banner.Custom?, NetworkBanner> {
    override fun map(origin: NetworkBanner): Banner.Custom? = null
}
