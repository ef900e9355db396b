package com.obvador.app.platform.airship

import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.startFromSplash
import com.urbanairship.UAirship
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.api.ApiStandIn

/** The push channel is tagged with the country the app runs in once the launcher has set it up. */
@RunWith(DeviceStartRunner::class)
class PushTagsTest {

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
    fun channelIsTaggedWithTheCountry() {
        startFromSplash()

        val tags = idleUntil { UAirship.shared().channel.tags.takeIf { "US" in it } }

        assertEquals(setOf("US"), tags)
    }
}
