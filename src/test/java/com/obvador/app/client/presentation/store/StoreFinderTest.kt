package com.obvador.app.client.presentation.store

import android.view.inputmethod.EditorInfo
import android.widget.EditText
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
        // Observed as the store list tab observes it (the pager's pages need a window).
        val stores = finder.findStoreViewModel.nearbyStoresLiveData.apply { observeForever {} }
        assertEquals(3, idleUntil { stores.value?.size })

        val search = finder.requireView().findViewById<EditText>(R.id.search_stores)!!
        search.setText("62701")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("Harbour Mall"), idleUntil { stores.value?.map { it.name }?.takeIf { it.size == 1 } })

        search.setText("00000")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val nearby = finder.childFragmentManager.fragments.filterIsInstance<NearbyStoreView>().single().requireView()
        assertEquals(true, idleUntil { nearby.findViewById<EmptyScreen>(R.id.empty_screen)?.isShown?.takeIf { it } })
    }
}
