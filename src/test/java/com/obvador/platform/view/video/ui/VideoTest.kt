package com.obvador.platform.view.video.ui

import android.content.Intent
import androidx.core.os.bundleOf
import com.google.android.exoplayer2.ui.PlayerView
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.platform.view.product.detail.R
import com.obvador.platform.view.video.model.VideoData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The video screen puts the video it was opened with into its player (the player is a device: it is not played here). */
@RunWith(DeviceStartRunner::class)
class VideoTest {

    @Test
    fun videoScreenLoadsTheVideo() {
        val url = "https://video.example/v/1001.mp4"
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoActivity::class.java)
            .putExtras(bundleOf("url" to VideoData.Url(url)))
        val activity = Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get()
        val item = idleUntil { activity.findViewById<PlayerView>(R.id.playerView)?.player?.currentMediaItem }
        assertEquals(url, item?.localConfiguration?.uri.toString())
    }
}
