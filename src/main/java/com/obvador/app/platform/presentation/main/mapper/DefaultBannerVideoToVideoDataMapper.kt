/*
 * Builds URL-based video playback data from a video banner with controls hidden. Autoplay is on
 * only when the banner's index equals the first video index. Custom data goes through the injected
 * Parcelable mapper.
 */
package com.obvador.app.platform.presentation.main.mapper

import android.os.Parcelable
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.banner.domain.model.Banner
import com.obvador.platform.view.video.model.VideoData

class DefaultBannerVideoToVideoDataMapper(
    private val bannerCustomDataToParcelableMapper: Mapper<Parcelable?, Any?>
) : BannerVideoToVideoDataMapper {
    override fun map(bannerVideo: Banner.Video, indexOfFirstVideoBanner: Int, currentIndex: Int): VideoData {
        return VideoData.Url(
            url = bannerVideo.url,
            showControls = false,
            // only the first video banner starts playing
            playWhenReady = indexOfFirstVideoBanner == currentIndex,
            customData = bannerCustomDataToParcelableMapper.map(bannerVideo.customData),
        )
    }
}
