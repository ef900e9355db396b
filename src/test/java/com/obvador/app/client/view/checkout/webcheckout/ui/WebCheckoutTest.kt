package com.obvador.app.client.view.checkout.webcheckout.ui

import android.app.Activity
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.callApi
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.nextScreen
import com.obvador.app.client.presentation.login.openBag
import com.obvador.app.client.presentation.login.openHome
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.component.webcheckout.data.datasource.webview.bridge.WebViewBridge
import com.obvador.platform.view.checkout.cart.ui.CartActivity
import com.obvador.platform.user.domain.interactor.GetUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/**
 * The bag's checkout opens the web checkout, which starts a checkout of the user's bag on the
 * API stand-in and loads its page; the page's payment message places the order and empties the bag.
 */
@RunWith(DeviceStartRunner::class)
class WebCheckoutTest {

    private lateinit var api: ApiStandIn
    private lateinit var user: String
    private lateinit var home: Activity

    @Before
    fun startApi() {
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        home = openHome()
        user = GlobalContext.get().get<GetUser>().execute().poqUserId
    }

    @After
    fun stopApi() {
        api.stop()
    }

    @Test
    fun bagCheckoutLoadsTheCheckoutPageAndPaymentPlacesTheOrder() {
        callApi(api, "POST", "cart/items", user, """{"variantId":"1001-black-s","quantity":2}""")
        callApi(api, "POST", "cart/items", user, """{"variantId":"1003-navy-l","quantity":1}""")
        val bag = openBag(home)
        val checkout = idleUntil { views(bag.window.decorView).filterIsInstance<Button>().firstOrNull { it.text == "Checkout" } }
        idleUntil { views(bag.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text == "3 items" } }
        checkout!!.performClick()
        val intent = idleUntil { shadowOf(bag).nextStartedActivity }!!
        assertEquals(HotTopicWebCheckoutActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(HotTopicWebCheckoutActivity::class.java, intent).setup().get()
        val webView = views(activity.window.decorView).filterIsInstance<WebView>().single()
        assertEquals(api.baseUrl() + "checkout/page/100001", idleUntil { shadowOf(webView).lastLoadedUrl })

        // The page reports the payment through the bridge the checkout registered on the web view.
        (shadowOf(webView).getJavascriptInterface("android") as WebViewBridge).postMessage(
            """{"name":"paymentCompleted","data":{"order":{"orderId":"W100001","total":55.0,"currency":"USD"}}}""")
        assertNotNull(idleUntil { callApi(api, "GET", "orders/101/$user", user).takeIf { it.contains("W100001") } })
        assertEquals(true, callApi(api, "GET", "cart", user).contains("\"cartItems\":[]"))
    }

    @Test
    fun checkoutOfAnEmptyBagShowsTheError() {
        callApi(api, "POST", "cart/items", user, """{"variantId":"1001-black-s","quantity":2}""")
        val bag = openBag(home)
        val checkout = idleUntil { views(bag.window.decorView).filterIsInstance<Button>().firstOrNull { it.text == "Checkout" } }
        idleUntil { views(bag.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text == "2 items" } }
        // Meanwhile the bag is checked out on another device, which empties it.
        val order = Regex("\"orderId\":(\\d+)").find(callApi(api, "POST", "checkout/start", user))!!.groupValues[1]
        callApi(api, "POST", "checkout/complete", user, """{"orderId":$order,"totalPrice":40.0}""")
        checkout!!.performClick()
        val intent = idleUntil { shadowOf(bag).nextStartedActivity }!!
        assertEquals(HotTopicWebCheckoutActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(HotTopicWebCheckoutActivity::class.java, intent).setup().get()
        val errorScreen = activity.requireViewById<ErrorScreen>(com.obvador.webcheckout.R.id.web_checkout_error_screen)
        assertNotNull(idleUntil { errorScreen.takeIf { it.visibility == View.VISIBLE } })
    }

    @Test
    fun pagePingKeepsTheCheckoutAndItsCloseReturnsToTheBag() {
        val (activity, webView) = openCheckout()
        val bridge = shadowOf(webView).getJavascriptInterface("android") as WebViewBridge

        // The page pings the bridge: the app answers with its bridge settings and the checkout stays.
        bridge.postMessage("""{"name":"ping"}""")
        assertNotNull(idleUntil { shadowOf(webView).lastEvaluatedJavascript?.takeIf { "bridgesettings" in it } })
        assertNull(generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == CartActivity::class.java.name })
        // The page's close message goes back to the bag.
        bridge.postMessage("""{"name":"closeWebView"}""")
        nextScreen(CartActivity::class.java)
    }

    @Test
    fun linksWithNoAppToOpenThemStayInTheCheckout() {
        val (activity, webView) = openCheckout()

        // The user taps a UPS tracking link on the page; the web view asks its client, as it does for a tapped link.
        // No app on the device opens it, so the web view loads it itself instead of the app crashing.
        assertFalse(webView.webViewClient.shouldOverrideUrlLoading(webView, tappedLink("https://www.ups.com/track?tracknum=1Z999AA10123456784")))
        // The page's help mail link: no mail app opens it, so nothing opens and the checkout stays.
        assertTrue(webView.webViewClient.shouldOverrideUrlLoading(webView, tappedLink("mailto:help@shop.example?subject=Order%20help")))
        // A subject that ends in a bare percent sign is handed back to the web view.
        assertFalse(webView.webViewClient.shouldOverrideUrlLoading(webView, tappedLink("mailto:help@shop.example?subject=Save%2050%")))
        assertFalse(activity.isFinishing)
    }

    /** The request a web view hands its client when the user taps a link to [url] on the page. */
    private fun tappedLink(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** Taps Checkout on a bag of two: the checkout screen and its web view, once it has loaded the page. */
    private fun openCheckout(): Pair<HotTopicWebCheckoutActivity, WebView> {
        callApi(api, "POST", "cart/items", user, """{"variantId":"1001-black-s","quantity":2}""")
        val bag = openBag(home)
        idleUntil { views(bag.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text == "2 items" } }
        idleUntil { views(bag.window.decorView).filterIsInstance<Button>().firstOrNull { it.text == "Checkout" } }!!.performClick()
        val activity = Robolectric.buildActivity(HotTopicWebCheckoutActivity::class.java, nextScreen(HotTopicWebCheckoutActivity::class.java)).setup().get()
        val webView = views(activity.window.decorView).filterIsInstance<WebView>().single()
        idleUntil { shadowOf(webView).lastLoadedUrl }
        return activity to webView
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
