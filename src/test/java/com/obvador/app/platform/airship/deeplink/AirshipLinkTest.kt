package com.obvador.app.platform.airship.deeplink

import android.content.Intent
import android.net.Uri
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.DeviceKeyStore
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.view.splash.HotTopicSplashActivity
import com.urbanairship.messagecenter.MessageCenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.api.ApiStandIn

/** A push SDK link handed to the launcher goes through the link route the push initializer registers to the message centre. */
@RunWith(DeviceStartRunner::class)
class AirshipLinkTest {

    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        DeviceKeyStore.install()
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    @Test
    fun messageLinkOpensTheMessageCentreAtTheMessage() {
        val app = RuntimeEnvironment.getApplication()
        // setup runs the splash through create, start and resume with this intent.
        Robolectric.buildActivity(HotTopicSplashActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("app://Airship/Messages?id=msg-7"), app, HotTopicSplashActivity::class.java)).setup()

        // The shown id must equal the id query parameter of the launch URI.
        assertEquals("msg-7", idleUntil { MessageCenter.shared().shownMessageId })
    }
}
