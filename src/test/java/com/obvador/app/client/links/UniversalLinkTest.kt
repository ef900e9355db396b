package com.obvador.app.client.links

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.openByLink
import com.obvador.app.client.presentation.login.rowTexts
import com.obvador.app.client.presentation.login.shownPrices
import com.obvador.app.platform.view.product.plp.ProductListActivity
import com.obvador.app.client.view.splash.HotTopicSplashActivity
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.client.presentation.webview.HotTopicWebViewActivity
import com.obvador.app.platform.AppFeatureKeys
import com.obvador.platform.view.product.detail.model.ProductDetailArgs
import com.obvador.app.client.view.product.detail.ui.HotTopicProductDetailActivity
import com.obvador.app.platform.util.SettingProvider
import com.obvador.platform.view.webview.screen.ui.WebScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import stubs.api.ApiStandIn
import java.time.Duration

/**
 * The app opened from a web address of the shop: the splash resolves it with the API and opens its screen. A group link
 * (products/group) lists its products by name and price, fetched by their ids, and a product opens its page with its name and price.
 */
@RunWith(DeviceStartRunner::class)
class UniversalLinkTest {

    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    /**
     * Opens the link through the splash screen and returns the intents of the activities it goes
     * on to start, in the order they were started.
     */
    private fun openedScreens(link: String): List<Intent> {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link), app, HotTopicSplashActivity::class.java)
        Robolectric.buildActivity(HotTopicSplashActivity::class.java, intent).setup()
        val started = mutableListOf<Intent>()
        for (i in 0 until 30) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity hands out one started intent per call, so a round takes at most
            // one and any others wait for later rounds. Thirty rounds of 100 ms give about 3 s and
            // at most 30 intents.
            shadowOf(app).nextStartedActivity?.let { started.add(it) }
        }
        return started
    }

    @Test
    fun pageAddressOpensThePageInAWebView() {
        val started = openedScreens("https://www.store.example/help/delivery?utm_source=mail")

        // Home and the web screen both open, and comparing them as sets ignores their order.
        assertEquals(
            setOf(BottomNavigationActivity::class.java.name, HotTopicWebViewActivity::class.java.name),
            started.map { it.component?.className }.toSet(),
        )
        val page = started.first { it.component?.className == HotTopicWebViewActivity::class.java.name }
        val screen = Robolectric.buildActivity(HotTopicWebViewActivity::class.java, page).setup().get()
        val webView = screen.findViewById<WebView>(R.id.web_page_view)
        // The loaded address is not the link: its host differs and the utm_source query is gone.
        assertEquals("https://shop.example/help/delivery", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun productPageAddressResolvedByTheLinksServiceOpensTheProduct() {
        // The id comes from the path segment after products, and the ref query does not become
        // part of it.
        val started = openedScreens("https://shop.example/products/1002?ref=mail")

        val product = started.single { it.component?.className == HotTopicProductDetailActivity::class.java.name }
        assertEquals("1002", product.getParcelableExtra<ProductDetailArgs>("productDetailArgs")?.productId)
    }

    @Test
    fun groupLinkListsItsProductsByNameAndPriceAndATapOpensOne() {
        val screen = Robolectric.buildActivity(ProductListActivity::class.java,
            openByLink("app://products/group?product_ids=1001:1002&title=Bags", ProductListActivity::class.java)).setup().get()
        assertEquals("Bags", screen.findViewById<Toolbar>(R.id.toolbar)!!.title.toString())
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertNotNull(idleUntil { rowTexts(rows).takeIf { it.size == 2 &&
            it[0].containsAll(listOf("Tour Tee", "$20.00")) && it[1].containsAll(listOf("Logo Tee", "$18.00")) } })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // a row drops taps in its first 300 ms of clock, which a device is long past
        rows.getChildAt(0).performClick()
        val product = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HotTopicProductDetailActivity::class.java.name, product.component?.className)
        assertEquals("1001", product.getParcelableExtra<ProductDetailArgs>("productDetailArgs")?.productId)
        val root = Robolectric.buildActivity(HotTopicProductDetailActivity::class.java, product).setup().get().window.decorView
        // The product page shows the same price with a "Now" prefix, and it is polled until its
        // title and first price both match.
        assertNotNull(idleUntil { root.takeIf { it.findViewById<TextView>(R.id.title)?.text?.toString() == "Tour Tee" && shownPrices(it).firstOrNull() == "Now $20.00" } })
    }

    @Test
    fun groupLinkWithAnUnknownProductShowsTheErrorDialog() {
        val screen = Robolectric.buildActivity(ProductListActivity::class.java,
            openByLink("app://products/group?product_ids=9999&title=Gone", ProductListActivity::class.java)).setup().get()
        // The dialog is an AppCompat alert, so its title is found under AppCompat's alertTitle id,
        // and polling waits until the dialog is showing.
        val title = idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle) }
        assertEquals(screen.getString(R.string.title_error), title?.text.toString())
    }

    @Test
    fun webAddressWithoutAppLinkShowsTheLinkErrorOnHome() {
        val started = openedScreens("https://shop.example/nowhere")

        // Calling single here checks that the unknown address opens home and no other screen.
        val home = started.single()
        assertEquals(BottomNavigationActivity::class.java.name, home.component?.className)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.message_error_deeplink), home.getStringExtra("error"))
    }

    @Test
    fun shopAddressWithoutAppScreenOpensInTheAppsWebScreenWhenNoBrowserIsThere() {
        // No browser on the device, and the app's newer screens switched on.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // Swaps in a SettingProvider that reports NEW_PLATFORM_SCREENS_ENABLED as on and leaves
        // every other key to the default lookup.
        SettingProvider.setInstance(object : SettingProvider() {
            override fun getBoolean(context: Context, booleanId: Int) =
                booleanId == AppFeatureKeys.NEW_PLATFORM_SCREENS_ENABLED || super.getBoolean(context, booleanId)
        })
        try {
            val started = openedScreens("https://www.store.example/unknown/page")

            val page = started.single { it.component?.className == WebScreenActivity::class.java.name }
            val screen = Robolectric.buildActivity(WebScreenActivity::class.java, page).setup().get()
            // Runs the main-thread work still posted after setup before the loaded address is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            val webView = screen.findViewById<WebView>(R.id.web_view)
            assertEquals("https://www.store.example/unknown/page", shadowOf(webView).lastLoadedUrl)
        } finally {
            // Restoring a default instance in finally keeps the switched-on flag from reaching
            // later tests, even when an assertion fails.
            SettingProvider.setInstance(SettingProvider())
        }
    }
}
