package com.obvador.app.platform.airship

import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.DeviceKeyStore
import com.obvador.app.client.presentation.login.callApi
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.signIn
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.platform.user.domain.interactor.GetUser
import com.urbanairship.UAirship
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import stubs.api.ApiStandIn

/** The app's tag observers tag the push channel with the country, the signed-in state and a bag with items in it. */
@RunWith(DeviceStartRunner::class)
class PushTagsTest {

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
    fun channelIsTaggedWithTheCountry() {
        startFromSplash()

        val tags = idleUntil { UAirship.shared().channel.tags.takeIf { "US" in it } }

        assertEquals(setOf("US"), tags)
    }

    @Test
    fun signingInWithABagOfItemsTagsTheChannel() {
        startFromSplash()
        // Two lines in the guest's bag; signing in keeps the user id and reloads the bag.
        val guest = GlobalContext.get().get<GetUser>().execute().poqUserId
        addToBag(guest, "1001-black-s")
        addToBag(guest, "1003-navy-l")
        signIn()

        val expected = setOf("US", "LoggedIn", "ItemsInBag", "NotCompletedCheckout", "AbandonedCart")
        assertEquals(expected, idleUntil { UAirship.shared().channel.tags.takeIf { it == expected } })
    }

    private fun addToBag(user: String, variant: String) {
        callApi(api, "POST", "cart/items", user, """{"variantId":"$variant","quantity":1}""")
    }
}
