package com.obvador.app.platform.presentation.main.banners.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.platform.view.content.banner.model.BannerItem

/**
 * ViewHolder base class for video banners.
 */
abstract class PlayableBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Binds the [uiBanner] data to the ViewHolder.
     */
    abstract fun bindBanner(uiBanner: BannerItem.Video)

    /**
     * Starts playback of the video.
     */
    abstract fun play()

    /**
     * Pauses playback of the video.
     */
    abstract fun pause()

    /**
     * Set the audio of the player muted.
     */
    abstract fun setMuted(muted: Boolean)
}
