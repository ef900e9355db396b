/*
 * Contract that converts a user-generated-content carousel banner into its UI carousel item.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.view.content.banner.model.BannerItem

interface DomainToUiUserGeneratedContentCarouselMapper {

    fun map(banner: Banner.UserGeneratedContentCarousel): BannerItem.UserGeneratedContentCarousel
}
