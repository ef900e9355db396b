/*
 * Copies a domain banner entry field by field into a UI banner item, carrying over its id, title,
 * image URL, image size and custom data unchanged.
 */
package com.obvador.platform.view.account.account.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.account.domain.model.AccountContentItem.Banner
import com.obvador.platform.view.account.account.model.AccountItem.Banner as BannerItem

internal class BannerAccountContentMapper : Mapper<BannerItem, Banner> {

    override fun map(origin: Banner): BannerItem = with(origin) {
        BannerItem(
            id = id,
            title = title,
            imageUrl = imageUrl,
            imageSize = imageSize,
            customData = customData,
        )
    }

}
