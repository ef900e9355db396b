/*
 * Inflates a video layout, registers its VideoView with the fragment lifecycle and sets it up with
 * the URL from the navigation arguments.
 */
package com.obvador.platform.view.video.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.navigation.fragment.navArgs
import com.obvador.platform.view.product.detail.R

open class PoqVideoFragment : BaseVideoView() {

    private val args by navArgs<PoqVideoFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_poq_video, container, false)

        val jzVideo = view.findViewById<VideoView>(R.id.video_view)!!

        // The VideoView must be a lifecycle observer to be added here, and it then receives this
        // fragment's lifecycle events.
        lifecycle.addObserver(jzVideo)

        jzVideo.setUp(args.url)

        return view
    }
}
