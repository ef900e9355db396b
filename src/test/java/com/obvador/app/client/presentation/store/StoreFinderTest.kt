/*
 * Exercises the store finder tab under Robolectric with an ApiStandIn server started before and
 * stopped after each test. Both tests begin with openStoresTab, which opens the fourth bottom
 * navigation item and waits for the fragment tagged itemFour to be a StoreFinderFragment with a
 * NearbyStoreView child. The first test reads store names from the nearby list and searches postal
 * codes through the search field's editor action. The second reports a connected location client
 * and refuses the permission the activity then asks for.
 */
package com.obvador.app.client.presentation.store

import android.content.pm.PackageManager
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.openTab
import com.obvador.app.client.presentation.store.nearby.NearbyStoreView
import com.obvador.core.ui.view.screen.EmptyScreen
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.api.ApiStandIn

/** The store finder tab loads the stand-in's stores, a postal code search narrows them, one without stores says so. */
@RunWith(DeviceStartRunner::class)
class StoreFinderTest {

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
    @Config(qualifiers = "h640dp") // the three rows on screen below the search bar and tabs
    fun storesTabFindsTheStoresOfAPostalCode() {
        val finder = openStoresTab().second
        // The store list tab shows a row with each store's name.
        val list = finder.childFragmentManager.fragments.filterIsInstance<NearbyStoreView>().single()
            .requireView().findViewById<RecyclerView>(R.id.nearby_store_list)!!
        // Each row's first child must be a ViewGroup whose first child is the name TextView.
        // childCount counts only the rows laid out on screen, so the screen height decides how
        // many appear.
        fun rowNames() = (0 until list.childCount).map { (list.getChildAt(it) as ViewGroup).getChildAt(0) as ViewGroup }
            .map { ((it.getChildAt(0)) as TextView).text.toString() }
        // takeIf yields null until exactly three rows are laid out, so a partly filled list is
        // never compared.
        assertEquals(listOf("Harbour Mall", "Northfield Plaza", "Riverside Center"), idleUntil { rowNames().takeIf { it.size == 3 } })

        val search = finder.requireView().findViewById<EditText>(R.id.search_stores)!!
        assertEquals(finder.getString(R.string.search_stores_hint), search.hint.toString())
        search.setText("62701")
        // setText alone does not search; the editor action with IME_ACTION_SEARCH submits the
        // postal code.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Waiting for exactly one row keeps the three rows from before the search from being taken
        // as its result.
        assertEquals(listOf("Harbour Mall"), idleUntil { rowNames().takeIf { it.size == 1 } })

        search.setText("00000")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The empty state is an EmptyScreen inside the NearbyStoreView's view, not a row of the
        // list.
        val nearby = finder.childFragmentManager.fragments.filterIsInstance<NearbyStoreView>().single().requireView()
        // isShown is true only when the view and all its ancestors are visible. takeIf turns false
        // into null, and the safe calls cover a view not yet found.
        assertEquals(true, idleUntil { nearby.findViewById<EmptyScreen>(R.id.empty_screen)?.isShown?.takeIf { it } })
    }

    @Test
    fun aLocationRefusedOnConnectingSaysWhyTheStoresAskForIt() {
        val (activity, finder) = openStoresTab()
        // The location client reports its connection, as Play services does on a device; the tab asks for the location.
        finder.onConnected(null)
        // lastRequestedPermission stays null until the activity asks, so this yields the request
        // only once it has been made.
        val request = idleUntil { shadowOf(activity).lastRequestedPermission }!!
        // Answers with one PERMISSION_DENIED per requested permission, under the same request
        // code, as the system does when the user refuses.
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        val message = activity.getString(R.string.message_runtime_permission_location)
        // Only a dialog whose message view shows the location rationale string counts; dialogs
        // with other text are passed over.
        assertNotNull(idleUntil {
            ShadowDialog.getShownDialogs().firstOrNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == message }
        })
    }

    private fun openStoresTab(): Pair<BottomNavigationActivity, StoreFinderFragment> {
        val activity = openTab(PoqBottomNavigationView.fourthItemId)
        // The as? cast and takeIf yield null until the fragment exists and has added its
        // NearbyStoreView, so callers get a finder whose list is in place.
        return activity to idleUntil { (activity.supportFragmentManager.findFragmentByTag("itemFour") as? StoreFinderFragment)
            ?.takeIf { it.childFragmentManager.fragments.any { it is NearbyStoreView } } }!!
    }
}
