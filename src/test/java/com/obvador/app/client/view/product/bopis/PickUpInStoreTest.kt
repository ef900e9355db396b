package com.obvador.app.client.view.product.bopis

import com.obvador.app.client.presentation.login.startFromSplash
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.core.ui.view.screen.ErrorScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiStandIn

/**
 * J21: the pick-up-in-store screen lists the stores the stand-in answers for the chosen variant; a store holding it
 * says it is available for pick up.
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
        val activity = openStores("1001-black-s")
        val list = waitFor(activity) { find(it, RecyclerView::class.java)?.takeIf { l -> (l.adapter?.itemCount ?: 0) > 0 } }
        assertEquals(3, list!!.adapter!!.itemCount)
        // The first row's binding shows its store's name and address.
        val firstRow = waitFor(activity) { _ -> list.getChildAt(0)?.let { texts(it) }?.takeIf { "Harbour Mall" in it } }
        assertEquals(listOf("Harbour Mall", "1 Harbour Way"), firstRow?.take(2)?.map { it.lines().first() })
        // Harbour Mall holds the variant: its row says it can be picked up there.
        assertEquals(activity.getString(R.string.bopis_stores_item_available_in_store),
            list.getChildAt(0).findViewById<TextView>(R.id.item_bopis_store_message_label)!!.text.toString())
        assertEquals("Tour Tee", activity.findViewById<TextView>(R.id.bopis_stores_header_name_label)!!.text.toString())
    }

    @Test
    fun anUnknownItemShowsTheErrorScreen() {
        val activity = openStores("1001-purple-s")
        val error = waitFor(activity) { find(it, ErrorScreen::class.java)?.takeIf { e -> e.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, error?.visibility)
    }

    /** Starts the app, opens the stores of [sku], denies location as the device asks and confirms the dialog. */
    private fun openStores(sku: String): BopisStoresActivity {
        // The app starts as the user starts it: the splash picks the country and opens home.
        startFromSplash()
        val app = RuntimeEnvironment.getApplication()
        val intent = BopisStoresActivity.createIntent(app, sku, false, "Tour Tee", "S", "Black", null)
        val activity = Robolectric.buildActivity(BopisStoresActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return activity
    }

    private fun <T> waitFor(activity: BopisStoresActivity, probe: (View) -> T?): T? {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            probe(activity.window.decorView)?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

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
