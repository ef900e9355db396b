package com.obvador.app.client.view.liveselling.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.view.product.detail.ui.HotTopicProductDetailActivity
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.nextScreen
import com.obvador.app.client.presentation.login.openByLink
import com.obvador.app.client.presentation.login.startFromSplash
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn
import java.time.Duration

/**
 * The live selling list: the live show and the recorded ones from the stand-in; without an answer the error screen.
 * Tapping a show opens its detail screen playing that show.
 */
@RunWith(DeviceStartRunner::class)
class LiveSellingTest {

    /**
     * Started on the default port for each test; the no-answer test stops it itself before the
     * activity starts.
     */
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
    fun theListShowsTheLiveAndTheRecordedShows() {
        startFromSplash()
        val activity = Robolectric.buildActivity(LiveSellingActivity::class.java, openByLink("app://liveselling", LiveSellingActivity::class.java)).setup().get()

        // The takeIf keeps the lambda null until "Plush party" is among the texts; orEmpty turns a
        // failed wait into an empty list, so the assertion below fails with the texts shown rather
        // than with a null pointer.
        val texts = idleUntil { texts(list(activity.window.decorView)).takeIf { "Plush party" in it } }.orEmpty()
        // containsAll ignores order and any other texts, and the message shows everything that was
        // found.
        assertTrue(texts.toString(), texts.containsAll(listOf("Band tee drop", "Vinyl night", "Plush party")))
    }

    @Test
    fun tappingAShowOpensItsDetailsAndItsProductsSheet() {
        val activity = Robolectric.buildActivity(LiveSellingActivity::class.java, openByLink("app://liveselling", LiveSellingActivity::class.java)).setup().get()
        // Only the list's direct children are checked; the row is null until the list exists and a
        // row with "Vinyl night" is bound.
        val row = idleUntil { list(activity.window.decorView)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { "Vinyl night" in texts(it) } } }
        // The tap goes to the first Button found depth-first inside the row, not to the row
        // itself.
        find(row!!, Button::class.java)!!.performClick()

        // The show plays in a WebView; its shadow keeps the last loadDataWithBaseURL call, so the
        // data stays null until the page is loaded.
        val played = idleUntil { find(activity.window.decorView, WebView::class.java)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data } }
        assertTrue(played.toString(), played!!.contains("Show41"))

        // a tap on the sheet opens it; its list fills with the show's product once the sheet has settled open
        val sheet = idleUntil { activity.findViewById<View>(R.id.live_selling_bottom_sheet) }!!
        assertTrue(sheet.findViewById<TextView>(R.id.live_selling_title)!!.text.toString() == activity.getString(R.string.ugc_products_title))
        sheet.performClick()
        // Advancing the main looper by a second runs the tasks posted with a delay, such as the
        // sheet's opening, before its list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Searching only inside the sheet keeps the show list from matching.
        val shown = idleUntil { texts(list(sheet)).takeIf { "Zip Hoodie" in it } }.orEmpty()
        assertTrue(shown.toString(), "Zip Hoodie" in shown)
        // the product's row takes the tap and opens its page
        val product = list(sheet)!!.getChildAt(0).findViewById<View>(R.id.live_selling_item_container)!!
        // A shown row with a non-zero height proves layout has placed it, so the click reaches a
        // real, visible row.
        assertTrue(product.isShown && product.height > 0)
        product.performClick()
        nextScreen(HotTopicProductDetailActivity::class.java)
    }

    @Test
    fun noAnswerShowsTheErrorScreen() {
        val link = openByLink("app://liveselling", LiveSellingActivity::class.java)
        // Stopped after the intent is built but before the activity starts, so the activity's
        // first request is refused.
        api.stop()
        val activity = Robolectric.buildActivity(LiveSellingActivity::class.java, link).setup().get()

        // isShown makes the wait hold until the error screen is visible, not just inflated.
        val error = idleUntil { errorScreen(activity.window.decorView)?.takeIf { it.isShown } }
        // texts(null) is empty as well, so this passes either when the list is missing or when it
        // has no text.
        assertTrue(error != null && texts(list(activity.window.decorView)).isEmpty())
    }

    /**
     * Depth-first: the view itself is checked first, then each child in order, and the first match
     * wins.
     */
    private fun errorScreen(view: View): ErrorScreen? = when (view) {
        is ErrorScreen -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { errorScreen(view.getChildAt(it)) }
        else -> null
    }

    /**
     * isInstance lets subclasses of type match too; cast only narrows the type.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * Returns the outermost RecyclerView first found in child order, so a nested list is reached
     * only by calling this on a subtree.
     */
    private fun list(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { list(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Takes a nullable view and returns an empty list for null, which the error-screen test relies
     * on.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
