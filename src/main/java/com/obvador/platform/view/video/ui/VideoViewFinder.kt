/*
 * Turns a view into a function returning its videoView child, throwing if absent.
 */
package com.obvador.platform.view.video.ui

import android.widget.VideoView
import com.obvador.platform.view.product.detail.R

class VideoViewFinder(private val view: PoqPdpVideoView) : () -> VideoView {
    override fun invoke(): VideoView = view.findViewById<VideoView>(R.id.videoView)!!
}
