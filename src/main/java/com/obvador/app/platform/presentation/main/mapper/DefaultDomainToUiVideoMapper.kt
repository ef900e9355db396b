/*
 * Builds the UI video item from a video banner by copying its display fields. Playback data comes
 * from the injected mapper, which gets both position indices; the default one uses them to choose
 * the video that autoplays.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.view.content.banner.model.BannerItem

class DefaultDomainToUiVideoMapper(
    private val bannerVideoToVideoDataMapper: BannerVideoToVideoDataMapper
) : DomainToUiVideoMapper {
    override fun map(videoBanner: Banner.Video, indexOfFirstVideoBanner: Int, currentIndex: Int): BannerItem.Video {
        return BannerItem.Video(
            id = videoBanner.id,
            deepLink = videoBanner.deeplink,
            title = videoBanner.title,
            actionType = videoBanner.actionType,
            height = videoBanner.height,
            width = videoBanner.width,
            videoData = bannerVideoToVideoDataMapper.map(videoBanner, indexOfFirstVideoBanner, currentIndex)
        )
    }
}
