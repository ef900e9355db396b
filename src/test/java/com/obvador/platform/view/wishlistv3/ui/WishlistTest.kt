package com.obvador.platform.view.wishlistv3.ui

import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonParser
import com.obvador.app.client.presentation.login.callApi
import com.obvador.app.client.presentation.login.openByLink
import java.net.URL
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.leave
import com.obvador.app.client.presentation.login.shownPrices
import com.obvador.platform.user.domain.interactor.GetUser
import com.obvador.platform.view.formselection.addtocart.ui.PoqAddToCartButton
import com.obvador.platform.view.wishlistv3.R
import com.obvador.platform.view.wishlistv3.WishlistIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiStandIn

/** The wishlist screen lists the stand-in's wishlist; back leaves it. */
@RunWith(DeviceStartRunner::class)
class WishlistTest {

    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        // Stopping releases the fixed port, so the next test's start can bind it again.
        api.stop()
    }

    private lateinit var screen: ActivityController<WishlistActivity>

    /** The wishlist screen as the app's wishlist link opens it (no shown control of the app opens it). */
    private fun openWishlist(): RecyclerView {
        // The screen's loading indicator animates for ever; with animations off it settles.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // setup() drives the activity through create, start and resume, so its views and first
        // loads begin before findViewById runs.
        screen = Robolectric.buildActivity(WishlistActivity::class.java, openByLink("app://wishlist", WishlistActivity::class.java)).setup()
        val activity = screen.get()
        val list = activity.findViewById<RecyclerView>(WishlistIds.recyclerView)!!
        // takeIf gives null until the adapter holds at least three items: the header and the two
        // seeded products.
        idleUntil { list.adapter?.itemCount?.takeIf { it >= 3 } }
        return list
    }

    private fun savedItems(): Int =
        JsonParser.parseString(URL(api.baseUrl() + "wishlist/item-ids").readText()).asJsonArray.size()

    @Test
    fun wishlistScreenListsTheSavedItems() {
        // The number-of-items header and the two saved products.
        val list = openWishlist()
        assertEquals(3, list.adapter?.itemCount)
        // Tour Tee's row reads its price now, then was.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val prices = listOf("$20.00", "$25.00")
        assertNotNull(shownPrices(list.getChildAt(1)).toString(), idleUntil { shownPrices(list.getChildAt(1)).takeIf { it == prices } })
    }

    @Test
    fun backLeavesTheWishlist() {
        openWishlist()
        screen.leave()
    }

    @Test
    fun removeButtonOfARowRemovesTheItem() {
        val list = openWishlist()
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // Child 0 is the header, so child 1 is the first product row.
        val remove = list.getChildAt(1).findViewById<View>(R.id.wishlistV3_ItemCloseButton)!!
        // Shown (its placeholder gives it a size) with its words.
        assertEquals(remove.context.getString(R.string.content_description_wishlist_item_delete_item), remove.contentDescription.takeIf { remove.height > 0 })
        remove.performClick()

        // Two items are seeded, so one remains on the server after the removal.
        assertEquals(1, idleUntil { savedItems().takeIf { it == 1 } })
    }

    @Test
    fun deleteAllEmptiesTheWishlistOnceConfirmed() {
        val list = openWishlist()
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // The delete-all button sits in the header row, child 0.
        list.getChildAt(0).findViewById<View>(R.id.wishlistV3_SummaryDeleteButton)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertEquals(0, idleUntil { savedItems().takeIf { it == 0 } })
        // The empty screen is looked up from rootView because it lies outside the list.
        val empty = list.rootView.findViewById<View>(WishlistIds.emptyScreen)!!
        assertEquals(View.VISIBLE, idleUntil { empty.visibility.takeIf { it == View.VISIBLE } })
    }

    @Test
    fun addToBagOfARowPutsItsSizeInTheBag() {
        // Two rows saved with their size (a row without one would first go to the size picker).
        callApi(api, "DELETE", "wishlist")
        // Clearing the wishlist first leaves only the two posted items, each saved with a variant.
        callApi(api, "POST", "wishlist/items", body = """[{"productId":"1001","listingId":"1001","variantId":"1001-white-m"},
            {"productId":"1002","listingId":"1002","variantId":"1002-grey-s"}]""")
        val list = openWishlist()
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // A row saved with its variant reads its colour.
        val lines = views(list.getChildAt(1)).filterIsInstance<TextView>().flatMap { it.text.lines() }
        // Row 1 holds product 1001, saved as variant 1001-white-m.
        assertTrue(lines.toString(), "Colour: White" in lines)
        // single() fails unless row 2, product 1002, holds exactly one add-to-bag button.
        val addToBag = views(list.getChildAt(2)).filterIsInstance<PoqAddToCartButton>().single()
        // The button starts out disabled, so the test waits for it to be enabled before clicking.
        idleUntil { addToBag.isEnabled.takeIf { it } }
        addToBag.performClick()

        // The cart belongs to the current user, so the cart request is made with that user's
        // poqUserId.
        val user = GlobalContext.get().get<GetUser>().execute().poqUserId
        assertNotNull(idleUntil { callApi(api, "GET", "cart", user).takeIf { "1002-grey-s" in it } })
    }

    /**
     * Depth-first, parent before children: a row holding a text and a layout with a button gives
     * [row, text, layout, button].
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
