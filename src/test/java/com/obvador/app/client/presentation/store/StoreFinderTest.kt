package com.obvador.app.client.presentation.store

import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.client.presentation.store.nearby.NearbyStoreView
import com.obvador.core.ui.view.screen.EmptyScreen
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.api.ApiStandIn

/** J20: the store finder tab loads the stand-in's stores, a postal code search narrows them, one without stores says so. */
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
    fun storesTabFindsTheStoresOfAPostalCode() {
        startFromSplash()
        val intent = BottomNavigationActivity.newIntent(
            RuntimeEnvironment.getApplication(), PoqBottomNavigationView.fourthItemId, false
        )
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup().get()
        val finder = activity.supportFragmentManager.findFragmentByTag("itemFour") as StoreFinderFragment
        // The store list tab shows a row with each store's name.
        val list = finder.childFragmentManager.fragments.filterIsInstance<NearbyStoreView>().single()
            .requireView().findViewById<RecyclerView>(R.id.nearby_store_list)!!
        fun rowNames() = (0 until list.childCount).map { (list.getChildAt(it) as ViewGroup).getChildAt(0) as ViewGroup }
            .map { ((it.getChildAt(0)) as TextView).text.toString() }
        assertEquals(listOf("Harbour Mall", "Northfield Plaza", "Riverside Center"), idleUntil { rowNames().takeIf { it.size == 3 } })

        val search = finder.requireView().findViewById<EditText>(R.id.search_stores)!!
        search.setText("62701")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("Harbour Mall"), idleUntil { rowNames().takeIf { it.size == 1 } })

        search.setText("00000")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val nearby = finder.childFragmentManager.fragments.filterIsInstance<NearbyStoreView>().single().requireView()
        assertEquals(true, idleUntil { nearby.findViewById<EmptyScreen>(R.id.empty_screen)?.isShown?.takeIf { it } })
    }
}
