/*
 * Contract that builds video playback data from a video banner and its position among the banners.
 */
package com.obvador.app.platform.presentation.main.mapper

import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.view.video.model.VideoData

interface BannerVideoToVideoDataMapper {

    fun map(bannerVideo: Banner.Video, indexOfFirstVideoBanner: Int, currentIndex: Int): VideoData
}
