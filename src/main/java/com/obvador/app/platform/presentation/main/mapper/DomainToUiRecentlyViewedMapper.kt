/*
 * Reduces a recently-viewed banner to its id and custom data; no other field of the domain banner
 * reaches the UI item.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.view.content.banner.model.BannerItem

class DomainToUiRecentlyViewedMapper : Mapper<BannerItem.RecentlyViewed, Banner.RecentlyViewed> {
    override fun map(origin: Banner.RecentlyViewed): BannerItem.RecentlyViewed {
        return BannerItem.RecentlyViewed(
            id = origin.id,
            customData = origin.customData,
        )
    }
}
