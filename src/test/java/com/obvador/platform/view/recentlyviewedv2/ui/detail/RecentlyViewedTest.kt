/*
 * Drives the app from home through two product pages to the recently viewed screen, against an
 * ApiStandIn started before each test and stopped after it. The open helper taps a carousel card
 * whose row text holds the name, builds the product page from the intent that tap started, and
 * waits until the page shows that name. The test then checks the recently viewed card on the
 * second page, follows its view-all button, and checks the names and prices on the detail screen.
 * The texts helper counts only TextViews that are shown, so hidden views cannot satisfy a wait.
 */
package com.obvador.platform.view.recentlyviewedv2.ui.detail

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.nextScreen
import com.obvador.app.client.presentation.login.openHome
import com.obvador.app.client.presentation.login.rowTexts
import com.obvador.app.client.presentation.login.shownPrices
import com.obvador.app.client.view.product.detail.ui.HotTopicProductDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/** Products opened on the product page are listed on the recently viewed screen, which the carousel's "view all" opens. */
@RunWith(DeviceStartRunner::class)
class RecentlyViewedTest {

    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    /** Taps the card of [name] in home's product carousel and returns the product page it opens, once it shows the name. */
    private fun open(home: Activity, name: String): Activity {
        // The lambda returns null until the carousel exists and some entry of rowTexts contains
        // the name, so the wait also covers the carousel loading.
        val cards = idleUntil { home.findViewById<RecyclerView>(R.id.product_carousel_recycler_view)?.takeIf { rowTexts(it).any { name in it } } }!!
        // The index found in rowTexts is used as a child index, so this relies on rowTexts giving
        // one entry per child, in child order.
        cards.getChildAt(rowTexts(cards).indexOfFirst { name in it }).performClick()
        val page = Robolectric.buildActivity(HotTopicProductDetailActivity::class.java, nextScreen(HotTopicProductDetailActivity::class.java)).setup().get()
        // Waiting for the name among the shown texts makes sure this product's page has loaded
        // before the caller opens the next one, which keeps the viewing order fixed.
        assertNotNull(idleUntil { texts(page.window.decorView).takeIf { name in it } })
        return page
    }

    @Test
    fun viewedProductsAreListed() {
        val home = openHome()
        // Tour Tee is viewed first and Logo Tee second, and the page kept is Logo Tee's, so its
        // recently viewed card holds only the earlier product.
        open(home, "Tour Tee")
        val page = open(home, "Logo Tee")
        // The page's recently viewed card reads Tour Tee's price now, then was.
        val card = page.findViewById<View>(R.id.poqRecentlyViewedCarousel)!!
        // The first argument is the failure message, so a mismatch reports the prices that were
        // actually shown.
        assertNotNull(shownPrices(card).toString(), idleUntil { shownPrices(card).takeIf { it == listOf("$20.00", "$25.00") } })

        // the carousel's "view all" button, as the page shows it, opens the recently viewed screen
        val viewAll = card.findViewById<TextView>(R.id.product_carousel_button)!!
        // isShown together with a non-zero width means the button was laid out on screen, not just
        // added to the view tree.
        assertTrue(viewAll.isShown && viewAll.width > 0)
        assertEquals(page.getString(R.string.poq_recently_viewed_view_all), viewAll.text.toString())
        viewAll.performClick()
        // nextStartedActivity takes the intent that the click started off Robolectric's queue.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RecentlyViewedDetailActivity::class.java.name, next.component?.className)
        val screen = Robolectric.buildActivity(RecentlyViewedDetailActivity::class.java, next).setup().get()
        assertNotNull(idleUntil { texts(screen.window.decorView).takeIf { "Tour Tee" in it && "Logo Tee" in it } })
        val prices = listOf("$18.00", "$20.00", "$25.00")
        // The list equality compares position by position, so both the prices and their order
        // across the two products' rows must match.
        assertNotNull(shownPrices(screen.window.decorView).toString(), idleUntil { shownPrices(screen.window.decorView).takeIf { it == prices } })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
