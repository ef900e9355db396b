package com.obvador.app.platform.presentation.order.detail.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.DeviceKeyStore
import com.obvador.app.client.presentation.login.callApi
import com.obvador.app.client.presentation.login.signIn
import com.obvador.app.client.presentation.login.openTab
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.client.presentation.login.tapBlock
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import com.obvador.app.platform.presentation.order.history.view.OrderHistoryActivity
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
 * A row of the order history opens that order's details, which the screen loads from the API
 * stand-in: its number, its lines with their quantities, its delivery cost as shipping, its total and
 * the addresses it ships to and bills (the account's, as its checkout had them).
 */
@RunWith(DeviceStartRunner::class)
class OrderDetailsTest {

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
    fun historyRowOpensTheOrderWithItsLines() {
        val home = startFromSplash()
        val user = signIn()!!.poqUserId
        callApi(api, "POST", "cart/items", user, """{"variantId":"1001-black-s","quantity":2}""")
        callApi(api, "POST", "cart/items", user, """{"variantId":"1005-black-one-size","quantity":1}""")
        // The order id is cut out of the checkout/start response by regex; it is reused in the
        // completion body, as W<id> on the history and as the bare id on the details.
        val orderId = Regex("\"orderId\":(\\d+)").find(callApi(api, "POST", "checkout/start", user, ""))!!.groupValues[1]
        // The totalPrice of 80.0 and the deliveryCost of 5.0 come back as the asserted $80.00 and
        // Shipping: $5.00.
        callApi(api, "POST", "checkout/complete", user, """{"orderId":$orderId,"totalPrice":80.0,"deliveryCost":5.0}""")

        val history = Robolectric.buildActivity(OrderHistoryActivity::class.java,
            tapBlock(openTab(PoqBottomNavigationView.thirdItemId, home), "My orders")).setup().get()
        waitFor { texts(history.window.decorView).contains("W$orderId") }
        // The search is depth-first with each parent before its children, so this clicks the first
        // view with a click listener in tree order.
        clickable(history.window.decorView)!!.performClick()
        val intent = shadowOf(history).nextStartedActivity
        assertEquals(OrderDetailsActivity::class.java.name, intent.component!!.className)

        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, intent).setup().get()
        val root = details.window.decorView
        // Two Qty: texts are expected, one per line posted above (quantities 2 and 1).
        waitFor { texts(root).count { it.startsWith("Qty:") } == 2 }
        val texts = texts(root)
        assertTrue(texts.toString(), texts.contains(orderId))
        assertTrue(texts.toString(), texts.any { it.startsWith("Qty: 2") } && texts.any { it.startsWith("Qty: 1") })
        // A line's summary (quantity and price) is its subtitle.
        assertTrue(details.findViewById<TextView>(R.id.order_detail_item_subtitle)!!.text.startsWith("Qty:"))
        assertTrue(texts.toString(), texts.contains("Shipping: $5.00") && texts.contains("$80.00"))
        // Each label stands above what it names.
        assertEquals(listOf("Order number", orderId, "Status"), texts.dropWhile { it != "Order number" }.take(3))
        assertEquals(listOf("Discount", "-$0.00"), texts.dropWhile { it != "Discount" }.take(2))
        assertEquals(listOf("Payment", "Shipping address", "Billing address"), texts.filter { it in setOf("Payment", "Shipping address", "Billing address") })
        // Shipped to and billed at Sam's address book's first (and default billing) address.
        assertEquals(texts.toString(), 2, texts.count { it == "Sam Reed\n12 Elm St\nSpringfield\n62704" })
    }

    /**
     * Runs up to 60 rounds, each advancing the main looper by 100 ms and then sleeping 100 ms. On
     * timeout it returns without failing, so the assertions after it report the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(100)
        }
    }

    private fun clickable(view: View): View? = when {
        view.hasOnClickListeners() -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { clickable(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Texts come out in depth-first tree order, which the dropWhile and take checks rely on for
     * label-then-value order; any TextView subclass counts as a TextView.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
