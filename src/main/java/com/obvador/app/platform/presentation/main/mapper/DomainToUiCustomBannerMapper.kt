/*
 * Wraps a custom banner as a UI custom item with item type 0, keeping its id and custom data.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.view.content.banner.model.BannerItem

class DomainToUiCustomBannerMapper : Mapper<BannerItem.Custom, Banner.Custom> {

    override fun map(origin: Banner.Custom): BannerItem.Custom {
        return BannerItem.Custom(
            id = origin.id,
            itemType = 0,
            customData = requireNotNull(origin.customData),
        )
    }
}
