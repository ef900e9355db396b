/*
 * Follows a store from the stores tab's list to its details screen, with an ApiStandIn server
 * started before and stopped after each test. The test opens the fourth tab and waits for the
 * StoreListFragment's ListView to hold six adapter rows. It clicks one store's row container and
 * builds HotTopicStoreDetailsActivity from the intent that click started. It then waits for the
 * name, checks the phone, the directions label and the weekly hours, and leaves the screen.
 */
package com.obvador.app.client.presentation.store.details

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.leave
import com.obvador.app.client.presentation.login.openTab
import com.obvador.app.client.presentation.login.texts
import com.obvador.app.client.presentation.store.StoreFinderFragment
import com.obvador.app.client.presentation.store.all.StoreListFragment
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/** A store chosen in the stores tab's list opens its details, loaded by its id; back leaves them. */
@RunWith(DeviceStartRunner::class)
class StoreDetailsTest {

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
    fun choosingAStoreInTheListShowsItsDetails() {
        val home = openTab(PoqBottomNavigationView.fourthItemId)
        // A hard cast: unlike the waits below, it fails at once if the tab's fragment is not a
        // StoreFinderFragment.
        val finder = home.supportFragmentManager.findFragmentByTag("itemFour") as StoreFinderFragment
        // Six rows are three stores each preceded by a letter header; any other count yields null,
        // so a partly filled adapter is not used.
        val list = idleUntil {
            finder.childFragmentManager.fragments.filterIsInstance<StoreListFragment>().firstOrNull()
                ?.view?.findViewById<ListView>(R.id.all_store_list)?.takeIf { it.adapter?.count == 6 }
        }!!
        // Rows: a letter header before each store (Harbour, Northfield, Riverside); row 3 is Northfield Plaza.
        list.adapter.getView(3, null, list).findViewById<View>(R.id.find_store_item_container)!!.performClick()

        // Robolectric only records the started intent, so the details activity is built from it
        // and receives whatever the click put in it.
        val screen = Robolectric.buildActivity(
            HotTopicStoreDetailsActivity::class.java, shadowOf(home).nextStartedActivity
        ).setup()
        val details = screen.get()
        val name = details.findViewById<TextView>(R.id.activity_store_details_store_name_text_view)!!
        // The name text stays empty until the details arrive; takeIf keeps an empty text as null.
        assertEquals("Northfield Plaza", idleUntil { name.text?.toString()?.takeIf { it.isNotEmpty() } })
        assertEquals("555-0102", details.storeDetailsPhoneTextView.text.toString())
        assertEquals(details.getString(R.string.action_get_directions), details.getDirectionsTextView.text.toString())
        // each day's row gives the store's opening and closing time
        val hours = details.findViewById<ViewGroup>(R.id.activity_store_details_store_hours_container)!!
        // Counts the rows with some text containing 10:00 and some text containing 21:00; 7 means
        // every day of the week shows those hours.
        assertEquals(7, (0 until hours.childCount).count { i -> texts(hours.getChildAt(i)).any { "10:00" in it } && texts(hours.getChildAt(i)).any { "21:00" in it } })
        screen.leave()
    }
}
