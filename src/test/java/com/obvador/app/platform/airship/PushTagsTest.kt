package com.obvador.app.platform.airship

import android.provider.Settings
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.DeviceKeyStore
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.signIn
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.platform.view.checkout.cart.ui.CartActivity
import com.urbanairship.UAirship
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.api.ApiStandIn
import java.net.HttpURLConnection
import java.net.URL

/** J34: the app's tag observers tag the push channel with the country, the signed-in state and a bag with items in it. */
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
    fun signingInAndABagWithItemsTagTheChannel() {
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        startFromSplash()
        val user = signIn()!!.poqUserId
        assertNotNull(idleUntil { UAirship.shared().channel.tags.takeIf { "LoggedIn" in it } })

        // Two lines in the user's bag; the bag screen loads them and the count follows.
        addToBag(user, "1001-black-s")
        addToBag(user, "1003-navy-l")
        Robolectric.buildActivity(CartActivity::class.java, CartActivity.createIntent(RuntimeEnvironment.getApplication())).setup()

        val bagTags = setOf("ItemsInBag", "NotCompletedCheckout", "AbandonedCart")
        assertEquals(setOf("US", "LoggedIn") + bagTags,
            idleUntil { UAirship.shared().channel.tags.takeIf { it.containsAll(bagTags) } })
    }

    private fun addToBag(user: String, variant: String) {
        val connection = URL(api.baseUrl() + "cart/items").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("Poq-User-Id", user)
        connection.doOutput = true
        connection.outputStream.use { it.write("""{"variantId":"$variant","quantity":1}""".toByteArray()) }
        assertEquals(200, connection.responseCode)
    }
}
