package com.obvador.platform.view.video.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.video.model.VideoData

/**
 * Exposes read-only LiveData to observers, except controls visibility and mute, which the view may
 * toggle directly.
 */
interface VideoState {
    /** LiveData for the current video source. */
    val videoData: LiveData<VideoData>

    /** LiveData that holds if the video is loading or not. */
    val loading: LiveData<Boolean>

    /** LiveData for the visibility of the video controls. */
    val controlsVisible: MutableLiveData<Boolean>

    /** LiveData that holds if the video ended. */
    val ended: LiveData<Boolean>

    /** LiveData that holds if the video is shown full screen; the player layout hides while true. */
    val fullscreen: LiveData<Boolean>

    /** LiveData that holds if the video is muted or not. */
    val muted: MutableLiveData<Boolean>

    /** Sets the video source and clears the loading and end flags. */
    fun loadVideo(videoData: VideoData)

    /** Sets the loading state. */
    fun setLoading(isLoading: Boolean)

    /** Sets the end flag. */
    fun markEnded()
}
