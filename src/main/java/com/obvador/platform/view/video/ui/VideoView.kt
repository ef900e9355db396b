/*
 * Abstract frame layout defining setup, start, pause and sound control for a video;
 * implementations also receive lifecycle, player and controller visibility callbacks through the
 * interfaces it declares.
 */
package com.obvador.platform.view.video.ui

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.DefaultLifecycleObserver
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import com.obvador.core.ui.view.KoinFrameLayout
import com.obvador.platform.view.video.model.VideoData

/**
 * Subclasses must implement the four abstract methods below.
 */
abstract class VideoView : KoinFrameLayout, DefaultLifecycleObserver, Player.Listener, PlayerControlView.VisibilityListener {
    open abstract fun setUp(videoData: VideoData)

    open abstract fun pausePlayback()

    open abstract fun startPlayback()

    open abstract fun setSoundEnabled(soundEnabled: Boolean)

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)
}
