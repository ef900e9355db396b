package com.obvador.app.platform.view.main.forceupdate

import com.obvador.app.client.presentation.login.startFromSplash
import android.view.View
import android.widget.TextView
import com.boxlunch.android.R
import com.google.gson.JsonObject
import com.obvador.app.client.view.main.HotTopicForceUpdateActivity
import com.obvador.app.client.DeviceStartRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/** The remote settings ask for an update: the splash opens the app's force update screen (through the app navigator) instead of home; with no store app, its button says so. */
@RunWith(DeviceStartRunner::class)
class ForceUpdateTest {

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
    fun splashOpensForceUpdateWhenSettingsAskForIt() {
        val data = ApiStandIn::class.java.getDeclaredField("data").apply { isAccessible = true }.get(api) as JsonObject
        // first throws if no forceUpdate_Android entry exists.
        data.getAsJsonArray("settings").map { it.asJsonObject }
            .first { it["key"].asString == "forceUpdate_Android" }.addProperty("value", "true")
        val next = startFromSplash()

        assertEquals(HotTopicForceUpdateActivity::class.java.name, next?.component?.className)
        val screen = Robolectric.buildActivity(HotTopicForceUpdateActivity::class.java, next).setup().get()
        assertEquals(false, screen.isFinishing)
        assertEquals("A new version of the app is out. Please update to continue.",
            screen.findViewById<TextView>(R.id.activity_force_update_text_view)?.text.toString())

        // With activity checks on, Robolectric throws ActivityNotFoundException when no activity
        // resolves a started intent, as on a device with no store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        screen.findViewById<View>(R.id.activity_force_update_button)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val shown = ArrayList<View>()
        screen.window.decorView.findViewsWithText(shown, screen.getString(R.string.error_generic), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.size)
    }
}
