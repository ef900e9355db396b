package com.obvador.platform.view.checkout.cart.ui

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.callApi
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.openBag
import com.obvador.app.client.presentation.login.openHome
import com.obvador.app.client.presentation.login.shownPrices
import com.obvador.platform.user.domain.interactor.GetUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.api.ApiStandIn

/**
 * The bag screen, opened as the navigator opens it, lists the lines of the user's bag on the
 * API stand-in (one row per line, the panel counting their pieces).
 */
@RunWith(DeviceStartRunner::class)
class BagTest {

    private lateinit var api: ApiStandIn
    private lateinit var user: String

    @Before
    fun startApi() {
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    @Test
    fun bagListsTheLinesOfTheUsersBag() {
        val activity = openBag()
        val rows = activity.findViewById<RecyclerView>(com.obvador.cart.R.id.recycler_view)!!
        assertEquals(2, rows.adapter!!.itemCount)
        // The tees' row (two at $20.00, was $25.00): the unit price, then the line's total now and was.
        val tees = listOf("2 × $20.00", "$40.00", "$50.00")
        assertNotNull(rowPrices(rows).toString(), idleUntil { rowPrices(rows).takeIf { it == tees } })
    }

    @Test
    @Config(qualifiers = "h1000dp") // both rows on screen
    fun editingTheBagChangesAQuantityAndRemovesALine() {
        val activity = openBag()
        val root = activity.window.decorView
        val rows = activity.findViewById<RecyclerView>(com.obvador.cart.R.id.recycler_view)!!
        // Remove shows on no row before Edit, and on both rows once Edit is tapped.
        assertNotNull(texts(rows).toString(), idleUntil { texts(rows).takeIf { "1 × $45.00" in it } })
        assertEquals(0, removes(rows))
        tapItem(activity, com.obvador.cart.R.id.action_edit)
        assertNotNull(idleUntil { removes(rows).takeIf { it == 2 } })
        // The hoodie's line goes up by one (its selector's plus), then the tees' row is removed.
        plus(rows, "Zip Hoodie")
        assertNotNull(texts(rows).toString(), idleUntil { texts(rows).takeIf { "2 × $45.00" in it } })
        row(rows, "Tour Tee").findViewById<View>(com.obvador.cart.R.id.remove_item_button)!!.performClick()
        assertNotNull(texts(rows).toString(), idleUntil { texts(rows).takeIf { "Tour Tee" !in it } })
        tapItem(activity, com.obvador.cart.R.id.action_done)

        assertNotNull(texts(root).toString(), idleUntil { texts(root).firstOrNull { it == "2 items" } })
        val cart = JsonParser.parseString(callApi(api, "GET", "cart", user, null)).asJsonObject.getAsJsonArray("cartItems")
        assertEquals(1, cart.size())
        assertEquals("1003-navy-l", cart[0].asJsonObject["variantId"].asString)
        assertEquals(2, cart[0].asJsonObject["quantity"].asInt)
    }

    @Test
    @Config(qualifiers = "h1000dp") // both rows on screen
    fun plusOnALineChangesThatLineAlone() {
        val activity = openBag()
        tapItem(activity, com.obvador.cart.R.id.action_edit)
        val rows = activity.findViewById<RecyclerView>(com.obvador.cart.R.id.recycler_view)!!
        assertNotNull(idleUntil { rows.getChildAt(1)?.findViewById<View>(com.obvador.cart.R.id.quantity_selector)?.takeIf { it.isShown } })
        // A row's details button shows its words, its minus and plus their placeholder art, its image its placeholder.
        assertEquals("View details", rows.getChildAt(1).findViewById<TextView>(com.obvador.cart.R.id.product_details_button)!!.text.toString())
        val icons = rows.getChildAt(1).findViewById<ViewGroup>(com.obvador.cart.R.id.quantity_selector)!!.getChildAt(0) as ViewGroup
        assertTrue(listOf(0, 2).all { ((icons.getChildAt(it) as ImageView).drawable?.intrinsicWidth ?: 0) > 0 })
        assertNotNull(rows.getChildAt(1).findViewById<ImageView>(com.obvador.cart.R.id.shared_element_view)!!.takeIf { it.isShown }?.drawable)
        // Each plus rebinds its line's row, the second one in a holder that showed the other line.
        plus(rows, "Tour Tee")
        assertNotNull(texts(rows).toString(), idleUntil { texts(rows).takeIf { "3 × $20.00" in it && !rows.isAnimating } })
        plus(rows, "Zip Hoodie")
        assertNotNull(texts(rows).toString(), idleUntil { texts(rows).takeIf { "2 × $45.00" in it && !rows.isAnimating } })
        tapItem(activity, com.obvador.cart.R.id.action_done)

        val root = activity.window.decorView
        assertNotNull(texts(root).toString(), idleUntil { texts(root).firstOrNull { it == "5 items" } })
        val cart = JsonParser.parseString(callApi(api, "GET", "cart", user, null)).asJsonObject.getAsJsonArray("cartItems")
        assertEquals(listOf("1001-black-s" to 3, "1003-navy-l" to 2),
            cart.map { it.asJsonObject["variantId"].asString to it.asJsonObject["quantity"].asInt })
    }

    /** Taps the bag toolbar's item [id] as it shows there. */
    private fun tapItem(activity: CartActivity, id: Int) =
        idleUntil { activity.findViewById<View>(id)?.takeIf { it.isShown } }!!.performClick()

    /** How many rows show their Remove. */
    private fun removes(rows: RecyclerView) =
        (0 until rows.childCount).count { rows.getChildAt(it).findViewById<View>(com.obvador.cart.R.id.remove_item_button)!!.isShown }

    /** The prices that the first row shows. */
    private fun rowPrices(rows: RecyclerView) = rows.getChildAt(0)?.let { shownPrices(it) }

    /** The row that shows [product]. */
    private fun row(rows: RecyclerView, product: String) = (0 until rows.childCount).map { rows.getChildAt(it) }.first { product in texts(it) }

    /** Taps the quantity selector's plus in the row of [product]. */
    private fun plus(rows: RecyclerView, product: String) {
        val selector = row(rows, product).findViewById<ViewGroup>(com.obvador.cart.R.id.quantity_selector)!!
        (selector.getChildAt(0) as ViewGroup).getChildAt(2).performClick()
    }

    /** Puts two lines (three pieces) in the user's bag and opens the bag by home's bag icon. */
    private fun openBag(): CartActivity {
        // The bag's update screen runs an endless progress bar; with animations off it settles.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val home = openHome()
        user = GlobalContext.get().get<GetUser>().execute().poqUserId
        callApi(api, "POST", "cart/items", user, """{"variantId":"1001-black-s","quantity":2}""")
        callApi(api, "POST", "cart/items", user, """{"variantId":"1003-navy-l","quantity":1}""")

        val activity = openBag(home)
        val root = activity.window.decorView
        // Two lines, three pieces: one row per line, the checkout panel counts the pieces.
        assertNotNull(texts(root).toString(), idleUntil { texts(root).firstOrNull { it == "3 items" } })
        return activity
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
