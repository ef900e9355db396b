/*
 * Copies the user-generated-content carousel banner's id, title, subtitle, tags, albums and custom
 * data field by field into its UI counterpart.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.view.content.banner.model.BannerItem

class DefaultDomainToUiUserGeneratedContentCarouselMapper : DomainToUiUserGeneratedContentCarouselMapper {

    override fun map(banner: Banner.UserGeneratedContentCarousel): BannerItem.UserGeneratedContentCarousel {
        return BannerItem.UserGeneratedContentCarousel(
            id = banner.id,
            title = banner.title,
            subtitle = banner.subtitle,
            tags = banner.tags,
            albums = banner.albums,
            customData = banner.customData,
        )
    }
}
