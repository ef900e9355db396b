/*
 * Contract for creating a video player, tracking which video it was made for, and releasing it.
 */
package com.obvador.platform.view.video.factory

import androidx.lifecycle.LiveData
import com.google.android.exoplayer2.ExoPlayer
import com.obvador.platform.view.video.model.VideoData

interface VideoPlayerFactory {

    val videoData: LiveData<VideoData>

    fun createPlayer(videoData: VideoData): ExoPlayer

    fun isCurrent(videoData: VideoData): Boolean

    fun release()
}
