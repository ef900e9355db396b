package com.obvador.app.client.view.product.detail.ui

import android.os.Looper
import android.view.View
import com.boxlunch.android.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.openProductFromHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import stubs.api.ApiStandIn

/**
 * The product page's video button opens the video screen, which puts the video of the shown colour into its
 * player (the player is a device: it is not played here).
 */
@RunWith(DeviceStartRunner::class)
class VideoTest {

    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    @Test
    fun videoTapPlaysTheProductsVideo() {
        val root = openProductFromHome("Tour Tee").window.decorView
        // The video button shows once the product has a video; the recommendations answer last, so no answer
        // reaches the next test.
        idleUntil {
            root.findViewById<View>(R.id.video_view)?.takeIf { it.isShown && shows(root, "Logo Tee") }
        }!!.performClick()
        val player = idleUntil {
            root.findViewById<View>(R.id.pdp_video_view)?.findViewById<PlayerView>(R.id.playerView)?.takeIf { it.player?.currentMediaItem != null }
        }!!
        assertEquals("https://video.example/p/1001-black.mp4", player.player?.currentMediaItem?.localConfiguration?.uri.toString())
        // The player leaves buffering (ready on a device; here the video's host does not answer): the video stays shown.
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            player.player?.takeIf { it.playbackState != Player.STATE_BUFFERING }
        }!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(player.isShown)
    }

    private fun shows(root: View, text: String): Boolean =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }
}
