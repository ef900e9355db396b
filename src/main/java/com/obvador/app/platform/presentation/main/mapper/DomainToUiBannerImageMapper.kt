/*
 * Copies every field of a domain image banner one-to-one into the UI image item, with no defaults
 * and no transformation.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.view.content.banner.model.BannerItem

class DomainToUiBannerImageMapper : Mapper<BannerItem.Image, Banner.Image> {
    override fun map(origin: Banner.Image): BannerItem.Image {
        return BannerItem.Image(
            id = origin.id,
            title = origin.title,
            body = origin.body,
            url = origin.url,
            width = origin.width,
            height = origin.height,
            sortIndex = origin.sortIndex,
            publishedDate = origin.publishedDate,
            actionType = origin.actionType,
            deepLink = origin.deeplink,
            actionParameter = origin.actionParameter,
            isFeatured = origin.isFeatured,
            showOnFirstLaunchOnly = origin.showOnFirstLaunchOnly,
            categoryType = origin.categoryType,
            paddingLeft = origin.paddingLeft,
            paddingRight = origin.paddingRight,
            paddingTop = origin.paddingTop,
            paddingBottom = origin.paddingBottom,
            customData = origin.customData,
        )
    }
}
