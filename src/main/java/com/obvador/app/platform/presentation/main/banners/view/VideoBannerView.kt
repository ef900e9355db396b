package com.obvador.app.platform.presentation.main.banners.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import com.obvador.core.ui.view.KoinFrameLayout
import com.obvador.platform.view.content.banner.model.BannerItem

/**
 * The video banner view.
 *
 */
abstract class VideoBannerView(context: Context, attrs: AttributeSet?) :
    KoinFrameLayout(context, attrs), DefaultLifecycleObserver {

    /**
     * Start the video.
     */
    abstract fun startPlayback()

    /**
     * Stop the video.
     */
    abstract fun stopPlayback()

    /**
     * Set [muted] state to the video sound.
     */
    abstract fun setMuted(muted: Boolean)

    /**
     * Set up the widget as [videoBanner] configuration.
     */
    abstract fun setUp(videoBanner: BannerItem.Video)
}
