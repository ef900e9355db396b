/*
 * Builds HotTopicLookBookActivity from lookbook links made by openByLink, each with a lookbook_id
 * and a URL-encoded title, against an ApiStandIn started for each test. Robolectric only records
 * the activities the app starts, so the main test takes the recorded intents from the application
 * shadow and builds ProductListActivity and then HotTopicProductDetailActivity from them itself.
 * Data flows from the pager's page count to the second page's products button, then to the two
 * product rows, then to the product page of the second row. Lookbook 7 gives two pages and two
 * tagged products; lookbook 99 gives the error dialog.
 */
package com.obvador.app.client.view.lookbook

import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.leave
import com.obvador.app.client.presentation.login.openByLink
import com.obvador.app.platform.ViewIds
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.presentation.login.rowTexts
import com.obvador.app.client.presentation.login.shownPrices
import com.obvador.app.client.view.product.detail.ui.HotTopicProductDetailActivity
import com.obvador.platform.view.product.detail.model.ProductDetailArgs
import com.obvador.app.platform.view.product.plp.ProductListActivity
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
 * A lookbook link (as a banner or a push hands it to the app) opens the lookbook, which pages through its images;
 * an image's tagged products open as a product list of their names and prices, where a product opens its page with its name and price; an unknown
 * lookbook says so. Its close button leaves it.
 */
@RunWith(DeviceStartRunner::class)
class LookbookTest {

    /**
     * Replaced for each test.
     */
    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        // Started before the activity is built, so the lookbook request has an answer.
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    @Test
    fun lookbookShowsItsImagesAndOpensTheTaggedProducts() {
        val app = RuntimeEnvironment.getApplication()
        // The title parameter decodes to "Autumn looks", which the product list's toolbar shows
        // further on.
        val activity = Robolectric.buildActivity(HotTopicLookBookActivity::class.java,
            openByLink("app://lookbook?lookbook_id=7&title=Autumn%20looks", HotTopicLookBookActivity::class.java)).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.activity_lookbook_viewpager)!!
        // The adapter is null, or its count is wrong, until the lookbook loads; lookbook 7 has two
        // pages.
        assertEquals(2, idleUntil { pager.adapter?.count })

        // ViewPager keeps neighbouring pages' fragments alive, so each fragment's button is
        // checked and only the visible one is taken.
        pager.currentItem = 1
        val button = idleUntil {
            activity.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<View>(ViewIds.lookbook_products_button) }
                .firstOrNull { it.visibility == View.VISIBLE }
        }!!
        // A TextView cast: the button shows the lookbook_products_button string.
        assertEquals(activity.getString(R.string.lookbook_products_button), (button as TextView).text.toString())
        // The splash's own start to home is also recorded, so the intents are drained one at a
        // time until the product list's intent appears.
        button.performClick()
        // The splash also hands over to home; the tap's screen is the product list, with each product's name and price.
        val list = idleUntil { generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == ProductListActivity::class.java.name } }!!
        // Built with the captured intent, so the list gets the same extras the tap put in it,
        // title included.
        val screen = Robolectric.buildActivity(ProductListActivity::class.java, list).setup().get()
        assertEquals("Autumn looks", screen.findViewById<Toolbar>(R.id.toolbar)!!.title.toString())
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Exactly two rows, in order: the first with Tour Tee at $20.00, the second with Crop
        // Hoodie at $40.00.
        assertNotNull(idleUntil { rowTexts(rows).takeIf { it.size == 2 &&
            it[0].containsAll(listOf("Tour Tee", "$20.00")) && it[1].containsAll(listOf("Crop Hoodie", "$40.00")) } })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // a row drops taps in its first 300 ms of clock, which a device is long past
        // Child 1 is the Crop Hoodie row checked above.
        rows.getChildAt(1).performClick()
        // The generateSequence above consumed every intent up to the list's, so the next one is
        // the one this tap started.
        val page = shadowOf(app).nextStartedActivity
        assertEquals(HotTopicProductDetailActivity::class.java.name, page.component?.className)
        // The product id travels in the productDetailArgs parcelable; the page built below reads
        // it from there.
        assertEquals("1004", page.getParcelableExtra<ProductDetailArgs>("productDetailArgs")?.productId)
        val root = Robolectric.buildActivity(HotTopicProductDetailActivity::class.java, page).setup().get().window.decorView
        // The page is ready once both its title and its first shown price match the row that was
        // tapped.
        assertNotNull(idleUntil { root.takeIf { it.findViewById<TextView>(R.id.title)?.text?.toString() == "Crop Hoodie" && shownPrices(it).firstOrNull() == "$40.00" } })
    }

    @Test
    fun theCloseButtonLeavesTheLookbook() {
        val screen = Robolectric.buildActivity(HotTopicLookBookActivity::class.java,
            openByLink("app://lookbook?lookbook_id=7&title=Autumn%20looks", HotTopicLookBookActivity::class.java)).setup()
        // Waiting for the two pages ensures the tap below happens on a loaded lookbook.
        assertEquals(2, idleUntil { screen.get().findViewById<ViewPager>(R.id.activity_lookbook_viewpager)!!.adapter?.count })
        // The close tap is handed to leave as the action that should end the screen.
        screen.leave { it.findViewById<View>(R.id.activity_lookbook_close_button)!!.performClick() }
    }

    @Test
    fun anUnknownLookbookShowsTheErrorDialog() {
        val activity = Robolectric.buildActivity(HotTopicLookBookActivity::class.java,
            openByLink("app://lookbook?lookbook_id=99&title=Gone", HotTopicLookBookActivity::class.java)).setup().get()
        // The dialog uses appcompat's alert layout, so its title is read by the alertTitle id once
        // it is showing.
        val title = idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle) }
        assertEquals(activity.getString(R.string.title_error), title?.text.toString())
        // With no lookbook, the pager is present in the layout but is not shown.
        assertEquals(false, activity.findViewById<ViewPager>(R.id.activity_lookbook_viewpager)!!.isShown)
    }
}
