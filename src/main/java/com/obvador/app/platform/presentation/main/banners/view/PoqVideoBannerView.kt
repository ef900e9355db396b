/*
 * Inflates the video banner layout and drives the VideoView inside it. setUp sizes the player to
 * the full screen width with the banner's aspect ratio, then passes it the video data. Start, stop
 * and mute calls map to the player's start, pause and sound methods.
 */
package com.obvador.app.platform.presentation.main.banners.view

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import com.obvador.app.platform.LayoutIds
import com.obvador.app.platform.ViewIds
import com.obvador.app.platform.util.DimensionUtils
import com.obvador.platform.core.ui.inflateBinding
import com.obvador.platform.view.content.banner.model.BannerItem
import com.obvador.platform.view.video.ui.VideoView

/**
 * Default renderer for video banner.
 *
 */
open class PoqVideoBannerView(context: Context, attrs: AttributeSet?) :
    VideoBannerView(context, attrs) {

    protected val binding: ViewDataBinding = inflateBinding(LayoutIds.videoBannerView)

    /**
     * Property initializers run in order, so the layout is already inflated here; !! requires that
     * layout to contain the video view.
     */
    private val videoView: VideoView = findViewById(ViewIds.videoView)!!

    private fun setUpDimensions(videoBanner: BannerItem.Video) {
        val width = DimensionUtils.screenWidth(context)
        val height = (videoBanner.height * width) / videoBanner.width

        // The player is only re-laid out when its size changes. Example: a 1920x1080 video on a
        // 1080 px screen gives height 1080*1080/1920 = 607 after integer division.
        if (videoView.layoutParams.height != height || videoView.layoutParams.width != width) {
            videoView.layoutParams.height = height
            videoView.layoutParams.width = width

            videoView.invalidate()
            videoView.requestLayout()
        }
    }

    override fun startPlayback() {
        videoView.startPlayback()
    }

    override fun stopPlayback() {
        videoView.pausePlayback()
    }

    override fun setMuted(muted: Boolean) {
        // The mute flag is inverted: muted true turns sound off.
        videoView.setSoundEnabled(!muted)
    }

    override fun setUp(videoBanner: BannerItem.Video) {
        setUpDimensions(videoBanner)
        videoView.setUp(videoBanner.videoData)
    }
}
