/*
 * Converts network banners to domain banners one by one through the injected single-banner mapper,
 * keeping input order.
 */
package com.obvador.platform.component.banner.data.datasource.network.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.banner.data.datasource.network.model.NetworkBanner
import com.obvador.platform.component.banner.domain.model.Banner

internal class BannerListMapper(
    private val networkToDomainBannerMapper: Mapper<Banner?, NetworkBanner>,
) : Mapper<List<Banner>, List<NetworkBanner>> {
    override fun map(origin: List<NetworkBanner>): List<Banner> = origin.mapBanners()

    /**
     * Null results are dropped, so the output may be shorter than the input.
     */
    private fun List<NetworkBanner>.mapBanners(): List<Banner> = mapNotNull {
        networkToDomainBannerMapper.map(it)
    }
}
