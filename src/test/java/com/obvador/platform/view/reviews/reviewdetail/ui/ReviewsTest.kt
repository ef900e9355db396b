/*
 * Opens the reviews screen for a product id through the ProductNavigator that Koin provides, as
 * the product page's action does, with a fresh ApiStandIn for each test. It then checks the review
 * rows, the sort picker, tracking after a new sort, and the error and empty states. The
 * openReviews helper runs startFromSplash first, builds a bare Activity to act as the navigator's
 * context, and builds ReviewDetailActivity from the intent that context started. The ids 1001,
 * 9999 and 1002 select a product with two reviews, an unknown product and a product without
 * reviews, as the assertions expect. readReviewsTracked counts readReviews events in Tealium's
 * private tracked list.
 */
package com.obvador.platform.view.reviews.reviewdetail.ui

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.platform.view.product.navigator.ProductNavigator
import com.tealium.core.Tealium
import com.tealium.dispatcher.Dispatch
import com.tealium.dispatcher.TealiumEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiStandIn

/** The product page's reviews action opens the product's reviews, listing each review's title, rating and text; their sort picker opens on the sort in use. */
@RunWith(DeviceStartRunner::class)
@Config(qualifiers = "h800dp") // a screen tall enough for both reviews with their photos
class ReviewsTest {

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
    fun productReviewsListTheirTitlesRatingsAndTexts() {
        val screen = openReviews("1001")
        val list = screen.findViewById<RecyclerView>(R.id.review_detail_recycler_view)!!
        // Only rows attached as children count, so both reviews must fit on the screen for the
        // size check to pass.
        val rows = idleUntil { (0 until list.childCount).map { list.getChildAt(it) }.takeIf { it.size >= 2 } }!!
        // Each row is paired with its first TextView holding one of the two titles and with its
        // first RatingBar. The expected list also fixes the order: Nice print rated 4, then Great
        // fit rated 5.
        assertEquals(listOf("Nice print" to 4f, "Great fit" to 5f), rows.map { row ->
            all(row).filterIsInstance<TextView>().map { it.text.toString() }.first { it == "Nice print" || it == "Great fit" } to
                all(row).filterIsInstance<RatingBar>().first().rating
        })
        // The review's text shows under its title.
        val texts = all(rows[0]).filterIsInstance<TextView>().map { it.text.toString() }
        // The review's text is read as the TextView right after the title in the depth-first order
        // from all, so it relies on the text following the title in the row's view tree.
        assertEquals("The print is sharp; runs a little long.", texts[texts.indexOf("Nice print") + 1])
    }

    @Test
    fun sortPickerOpensOnMostRecentAndOkKeepsTheList() {
        val screen = openReviews("1001")
        val list = screen.findViewById<RecyclerView>(R.id.review_detail_recycler_view)!!
        // The sort button is pressed only after the first load has put in two rows.
        idleUntil { list.childCount.takeIf { it >= 2 } }
        screen.findViewById<View>(R.id.reviews_sort_by_button)!!.performClick()
        // The cast requires the picker to be an AlertDialog, and the latest dialog is the one this
        // click showed.
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // checkedItemPosition is the item already selected when the picker opens, so its label
        // shows which sort is in use.
        assertEquals(screen.getString(R.string.reviews_most_recent), picker.listView.getItemAtPosition(picker.listView.checkedItemPosition))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming without a change still leaves both reviews listed.
        assertEquals(2, idleUntil { list.childCount.takeIf { it >= 2 } })
    }

    @Test
    fun choosingAnotherSortTracksTheReadReviewsOnce() {
        val screen = openReviews("1001")
        val list = screen.findViewById<RecyclerView>(R.id.review_detail_recycler_view)!!
        idleUntil { list.childCount.takeIf { it >= 2 } }
        // The baseline is taken after the first load, so only events caused by the new sort are
        // counted.
        val before = readReviewsTracked()
        screen.findViewById<View>(R.id.reviews_sort_by_button)!!.performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // This picks the first position that is not checked, so a different sort is chosen
        // whatever the default's index.
        shadowOf(picker.listView).performItemClick((0 until picker.listView.count).first { it != picker.listView.checkedItemPosition })
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // This wait ends once at least one new event arrives.
        idleUntil { (readReviewsTracked() - before).takeIf { it > 0 } }
        // The looper then keeps running for about two more seconds, so a second, later event would
        // be counted before the exact check below.
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        // Only the new sort's load reads the summary; the first load's subscriptions are gone.
        assertEquals(1, readReviewsTracked() - before)
    }

    @Test
    fun reviewsOfAnUnknownProductShowTheError() {
        val screen = openReviews("9999")
        val error = screen.findViewById<View>(R.id.error_screen)!!
        assertEquals(View.VISIBLE, idleUntil { error.visibility.takeIf { it == View.VISIBLE } })
    }

    @Test
    fun reviewsOfAProductWithoutReviewsShowTheEmptyScreen() {
        val screen = openReviews("1002")
        val empty = screen.findViewById<View>(R.id.empty_screen)!!
        assertEquals(View.VISIBLE, idleUntil { empty.visibility.takeIf { it == View.VISIBLE } })
        // The write-review button is checked at once, because the empty screen is already visible.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.reviews_write_review_empty_button)!!.visibility)
    }

    /** Opens a product's reviews as the product page's reviews action does. */
    private fun openReviews(productId: String): ReviewDetailActivity {
        // Only what the launch sets up is needed here, and its returned intent is ignored. It must
        // run before the Koin lookup below.
        startFromSplash()
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        // parametersOf(page) hands the bare activity to the navigator's Koin definition. The
        // product id fills both id arguments and the last argument is null.
        GlobalContext.get().get<ProductNavigator> { parametersOf(page) }.openReviews(page, productId, productId, null)
        return Robolectric.buildActivity(ReviewDetailActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun readReviewsTracked(): Int = (Tealium::class.java.getDeclaredField("tracked").apply { isAccessible = true }
        .get(GlobalContext.get().get<Tealium>()) as List<Dispatch>).count { it is TealiumEvent && it.eventName == "readReviews" }

    /**
     * Lists the view itself first and then its descendants in depth-first pre-order. The
     * review-text lookup depends on this order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
}
