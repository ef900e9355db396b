package com.obvador.app.platform.presentation.order.history.view

import com.obvador.app.client.presentation.login.DeviceKeyStore
import com.obvador.app.client.presentation.login.callApi
import android.content.Intent
import com.obvador.app.client.presentation.login.openTab
import com.obvador.app.client.presentation.login.signIn
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.client.presentation.login.tapBlock
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.platform.ViewIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn
import java.time.Duration

/**
 * After the start, the order history, opened as the navigator opens it, lists the orders the user placed
 * through checkout on the API stand-in, newest first.
 */
@RunWith(DeviceStartRunner::class)
class OrderHistoryTest {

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
    fun historyListsThePlacedOrders() {
        val home = startFromSplash()
        val user = signIn()!!.poqUserId
        // Each pass adds a single line and checks it out, so the loop places two orders; the first
        // is expected as W100001 and the second as W100002.
        for (variant in listOf("1001-black-s", "1005-black-one-size")) {
            callApi(api, "POST", "cart/items", user, """{"variantId":"$variant","quantity":1}""")
            // The regex pulls the digits after orderId from the checkout/start response, and !!
            // fails the test if none are found.
            val orderId = Regex("\"orderId\":(\\d+)").find(callApi(api, "POST", "checkout/start", user, ""))!!.groupValues[1]
            callApi(api, "POST", "checkout/complete", user, """{"orderId":$orderId,"totalPrice":1.0}""")
        }

        val activity = Robolectric.buildActivity(OrderHistoryActivity::class.java, myOrders(home)).setup().get()
        val root = activity.window.decorView
        waitFor { texts(root).contains("W100001") }
        val texts = texts(root)
        // indexOf gives -1 for a missing text, which falls outside the range, so this checks both
        // that W100002 is shown and that it comes before W100001.
        assertTrue(texts.toString(), texts.indexOf("W100002") in 0 until texts.indexOf("W100001"))
        assertEquals("Search", activity.findViewById<TextView>(ViewIds.searchField)!!.hint.toString())
        assertEquals("Orders", activity.supportActionBar?.title?.toString())
    }

    @Test
    fun historyWithoutOrdersShowsTheEmptyView() {
        val home = startFromSplash()
        signIn()

        val activity = Robolectric.buildActivity(OrderHistoryActivity::class.java, myOrders(home)).setup().get()
        val emptyView = activity.findViewById<View>(ViewIds.emptyView)!!
        // waitFor does not fail on timeout, so the next line is the real check.
        waitFor { emptyView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, emptyView.visibility)
        assertEquals("No orders found", (emptyView as TextView).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.searchField)!!.visibility)
    }

    /** The signed-in account tab's My orders, tapped as a user does. */
    private fun myOrders(home: Intent): Intent = tapBlock(openTab(PoqBottomNavigationView.thirdItemId, home), "My orders")

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(100)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
