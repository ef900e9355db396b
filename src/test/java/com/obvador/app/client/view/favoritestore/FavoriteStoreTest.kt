package com.obvador.app.client.view.favoritestore

import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.domain.FavoriteStoreProvider
import com.obvador.app.client.domain.StoreListener
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.client.presentation.store.StoreFinderFragment
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.api.ApiStandIn

/** J20: a store set as favourite is kept and is then shown first in the stores tab. */
@RunWith(DeviceStartRunner::class)
class FavoriteStoreTest {

    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    private fun storesTab(): List<Store> {
        val intent = BottomNavigationActivity.newIntent(
            RuntimeEnvironment.getApplication(), PoqBottomNavigationView.fourthItemId, false
        )
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup().get()
        val finder = home.supportFragmentManager.findFragmentByTag("itemFour") as StoreFinderFragment
        val stores = finder.findStoreViewModel.nearbyStoresLiveData.apply { observeForever {} }
        return idleUntil { stores.value?.takeIf { it.size == 3 } }!!
    }

    @Test
    fun theFavouriteStoreIsKeptAndListedFirst() {
        startFromSplash()
        val riverside = storesTab().first { it.name == "Riverside Center" }

        // The favourite store screen hands its selection to the app's StoreListener (its pending fragment).
        KoinJavaComponent.get<StoreListener>(StoreListener::class.java).onStoreSelected(riverside)

        assertEquals("S3", KoinJavaComponent.get<FavoriteStoreProvider>(FavoriteStoreProvider::class.java).getFavoriteStore()?.externalId)
        assertEquals("Riverside Center", storesTab().first().name)
    }
}
