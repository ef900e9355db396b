package com.obvador.app.client.view.product.bopis

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.google.gson.JsonParser
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.callApi
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.openProductFromHome
import com.obvador.app.client.view.formselection.addtocart.ui.HotTopicAddToCartButton
import com.obvador.app.client.view.product.detail.ui.HotTopicProductDetailActivity
import com.obvador.platform.user.domain.interactor.GetUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiStandIn

/**
 * On the product page a colour and size are picked and the select-store control opens the pick-up-in-store
 * screen, which lists the stores the stand-in answers for that variant; a store holding it says it is available for
 * pick up and offers Select, which closes the screen and gives the store to the product page's pick-up option; Add to
 * bag then puts the line in the bag with that store.
 */
@RunWith(DeviceStartRunner::class)
class PickUpInStoreTest {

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
    fun listsTheStoresForTheVariant() {
        val (page, activity) = openStores()
        val list = waitFor(activity) { find(it, RecyclerView::class.java)?.takeIf { l -> (l.adapter?.itemCount ?: 0) > 0 } }
        assertEquals(3, list!!.adapter!!.itemCount)
        // The first row's binding shows its store's name and address.
        val firstRow = waitFor(activity) { _ -> list.getChildAt(0)?.let { texts(it) }?.takeIf { "Harbour Mall" in it } }
        assertEquals(listOf("Harbour Mall", "1 Harbour Way"), firstRow?.take(2)?.map { it.lines().first() })
        // Harbour Mall holds the variant: its row says it can be picked up there.
        assertEquals(activity.getString(R.string.bopis_stores_item_available_in_store),
            list.getChildAt(0).findViewById<TextView>(R.id.item_bopis_store_message_label)!!.text.toString())
        assertEquals("Tour Tee", activity.findViewById<TextView>(R.id.bopis_stores_header_name_label)!!.text.toString())
        assertEquals("Black\nS", activity.findViewById<TextView>(R.id.bopis_stores_header_form_label)!!.text.toString())
        // The store search field says what to type.
        val search = activity.findViewById<TextView>(R.id.search_stores)!!
        assertEquals(activity.getString(R.string.search_stores_hint), search.hint.takeIf { search.isShown }?.toString())
        // It is not yet the chosen store, so its row offers Select; no row shows a distance, none being known without a location.
        val select = list.getChildAt(0).findViewById<TextView>(R.id.item_bopis_store_select)!!
        assertEquals(activity.getString(R.string.favourite_store_select), select.text.takeIf { select.isShown }?.toString())
        assertTrue((0 until list.childCount).none { list.getChildAt(it).findViewById<View>(R.id.item_bopis_store_distance)!!.isShown })
        // Selecting it closes the screen and the product page offers pick up there.
        select.performClick()
        assertTrue(activity.isFinishing)
        val message = page.findViewById<TextView>(R.id.delivery_options_bopis_availability_message_label)!!
        assertEquals("Ready at Harbour Mall", idleUntil { message.text.toString().takeIf { "Harbour Mall" in it } })
        // The shown radios read pick up in store, not Ship it.
        assertEquals(listOf(false, true), radios(page.window.decorView).filter { it.isShown }.map { it.isChecked })
        // Add to bag puts the line in the stand-in's bag with the store to pick it up from.
        find(page.window.decorView, HotTopicAddToCartButton::class.java)!!.also { assertTrue(it.isShown) }.performClick()
        val user = GlobalContext.get().get<GetUser>().execute().poqUserId
        assertEquals("{\"storeId\":\"S1\"}", idleUntil {
            JsonParser.parseString(callApi(api, "GET", "cart", user)).asJsonObject.getAsJsonArray("cartItems").firstOrNull()
                ?.asJsonObject?.get("customData")?.toString()
        })
        assertTrue(idleUntil { page.getString(R.string.message_added_to_cart).takeIf { it in texts(page.window.decorView) } } != null)
    }

    /**
     * Starts the app, opens Tour Tee's page by its card on home, picks Black and S, taps the select-store
     * control, denies location as the device asks and confirms the dialog.
     */
    private fun openStores(): Pair<HotTopicProductDetailActivity, BopisStoresActivity> {
        val app = RuntimeEnvironment.getApplication()
        val page = openProductFromHome("Tour Tee")
        val root = page.window.decorView
        // Black is the colour picker's first swatch; S the size grid's first size.
        idleUntil { root.findViewById<View>(R.id.fs_image_content) }!!.performClick()
        val sizes = root.findViewById<View>(R.id.form_picker_grid_size_guide)!!.parent as ViewGroup
        val grid = idleUntil { sizes.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.adapter?.itemCount == 3 } }!!
        grid.measure(1080, 1920)
        grid.layout(0, 0, 1080, 1920)
        grid.getChildAt(0).performClick()
        val selectStore = idleUntil {
            root.findViewById<TextView>(R.id.delivery_options_bopis_availability_select_store_button)?.takeIf { it.isShown && it.isEnabled }
        }!!
        assertEquals(page.getString(R.string.title_activity_select_a_store), selectStore.text.toString())
        // One radio per delivery option, each with its words.
        assertEquals(listOf(page.getString(R.string.product_detail_availability_ship_it_start), page.getString(R.string.bopis_stores_title)),
            radios(root).filter { it.isShown }.map { it.text.toString() })
        selectStore.performClick()

        val intent = idleUntil { shadowOf(app).nextStartedActivity }!!
        val activity = Robolectric.buildActivity(BopisStoresActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return page to activity
    }

    private fun <T> waitFor(activity: BopisStoresActivity, probe: (View) -> T?): T? {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            probe(activity.window.decorView)?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    private fun radios(view: View): List<RadioButton> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { radios(view.getChildAt(it)) } else listOfNotNull(view as? RadioButton)

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
