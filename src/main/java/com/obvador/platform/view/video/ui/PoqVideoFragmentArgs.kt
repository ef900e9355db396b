/*
 * Reads the required VideoData for the video screen from a Bundle under the key "url" and fails if
 * it is absent.
 */
package com.obvador.platform.view.video.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.obvador.platform.view.video.model.VideoData

/**
 * The video that the video screen plays, passed under "url".
 */
data class PoqVideoFragmentArgs(
    val url: VideoData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PoqVideoFragmentArgs {
            bundle.classLoader = PoqVideoFragmentArgs::class.java.classLoader
            // A missing key and a stored null both yield null here, so both throw the same
            // missing-argument exception.
            @Suppress("DEPRECATION")
            val url = bundle.getParcelable<VideoData>("url")
                ?: throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            return PoqVideoFragmentArgs(url)
        }
    }
}
