package com.obvador.platform.view.video.viewmodel

import androidx.lifecycle.MutableLiveData
import com.obvador.platform.view.video.model.VideoData

class DefaultVideoState : VideoState {

    /** Backing MutableLiveData for the video source. */
    override val videoData: MutableLiveData<VideoData> = MutableLiveData()

    /** Backing MutableLiveData for the loading state. */
    override val loading = MutableLiveData<Boolean>()

    /** Backing MutableLiveData for the visibility of the video controls. */
    override val controlsVisible = MutableLiveData(true)

    /** Backing MutableLiveData for the end flag. */
    override val ended = MutableLiveData<Boolean>()

    /** Backing MutableLiveData for the fullscreen flag; nothing shows the video full screen. */
    override val fullscreen = MutableLiveData(false)

    /** Backing MutableLiveData for the mute flag. */
    override val muted = MutableLiveData(true)

    /**
     * Uses postValue so it may be called from a player callback thread; rapid calls before
     * delivery keep only the last value.
     */
    override fun setLoading(isLoading: Boolean) {
        loading.postValue(isLoading)
    }

    override fun loadVideo(videoData: VideoData) {
        // The source is set synchronously, while the flags below are posted, so observers can see
        // the new video before loading and ended reset.
        this.videoData.value = videoData
        loading.postValue(false)
        ended.postValue(false)
    }

    /**
     * Posted rather than set, so an end reported off the main thread is delivered on it.
     */
    override fun markEnded() {
        ended.postValue(true)
    }
}
