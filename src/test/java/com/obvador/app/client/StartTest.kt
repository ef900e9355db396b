package com.obvador.app.client

import android.os.Looper
import com.obvador.app.client.view.splash.HotTopicSplashActivity
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/**
 * The start: the application starts its graphs, the launcher screen runs the splash calls against
 * the API stand-in and hands over to the home screen.
 */
@RunWith(DeviceStartRunner::class)
class StartTest {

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
    fun launcherOpensTheHomeScreen() {
        val app = RuntimeEnvironment.getApplication() as HotTopicApplication
        Robolectric.buildActivity(HotTopicSplashActivity::class.java).setup()

        var next = shadowOf(app).nextStartedActivity
        for (i in 0 until 50) {
            if (next != null) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(app).nextStartedActivity
        }

        assertEquals(BottomNavigationActivity::class.java.name, next?.component?.className)
    }
}
