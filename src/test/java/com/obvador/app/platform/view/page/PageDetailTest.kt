package com.obvador.app.platform.view.page

import com.obvador.app.client.presentation.login.idleUntil
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.view.splash.HotTopicSplashActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/** A page opened from the app shows its content blocks from the stand-in. */
@RunWith(DeviceStartRunner::class)
class PageDetailTest {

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
    fun pageShowsItsContentBlocks() {
        val home = startApp()
        val activity = Robolectric.buildActivity(PageDetailActivity::class.java, PageDetailActivity.createIntent(home, 3, "more")).setup().get()
        val shown = idleUntil {
            texts(activity.findViewById<View>(com.boxlunch.android.R.id.page_detail_content_blocks_container)).ifEmpty { null }
        }.orEmpty()
        assertTrue(shown.toString(), "Delivery times" in shown)
    }

    /** The launcher runs the splash (country and settings) until it hands over to the home screen. */
    private fun startApp(): HotTopicSplashActivity {
        val splash = Robolectric.buildActivity(HotTopicSplashActivity::class.java).setup().get()
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        return splash
    }

    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
