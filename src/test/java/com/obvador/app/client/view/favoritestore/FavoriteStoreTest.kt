package com.obvador.app.client.view.favoritestore

import android.app.Activity
import android.location.Location
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.databinding.FavoriteStoreItemBinding
import com.obvador.app.client.presentation.login.DeviceKeyStore
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.leave
import com.obvador.app.client.presentation.login.openTab
import com.obvador.app.client.presentation.login.signIn
import com.obvador.app.client.presentation.login.startFromSplash
import com.obvador.app.client.presentation.login.tapComposeText
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/** The favourite store screen lists the stores nearest first; the one chosen there (by its button's word) is kept and then shown first, marked as chosen; with no store found, its try again opens the app's settings page (for the location permission); back leaves the screen. */
@RunWith(DeviceStartRunner::class)
class FavoriteStoreTest {

    private lateinit var api: ApiStandIn

    @Before
    fun startApi() {
        DeviceKeyStore.install()
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    /** Opens the screen by a tap on the account tab's favourite store block, and returns its rows once loaded. */
    private fun favouriteStoreRows(home: Activity): List<FavoriteStoreItemBinding> {
        val screen = Robolectric.buildActivity(HotTopicFavoriteStoreActivity::class.java, tapFavouriteStore(home)).setup().get()
        // The device's location, handed in as the location services hand it to the screen: near Harbour Mall.
        val host = screen.supportFragmentManager.findFragmentById(R.id.favorite_stores_host_fragment)!!
        (host.childFragmentManager.primaryNavigationFragment as HotTopicFavoriteStoreFragment)
            .onLocationChanged(Location("gps").apply { latitude = 39.8; longitude = -89.65 })
        val list = screen.findViewById<RecyclerView>(R.id.store_list)!!
        return idleUntil {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<FavoriteStoreItemBinding>(list.getChildAt(it)) }
                .onEach { it.executePendingBindings() }.takeIf { it.size == 3 }
        }!!
    }

    @Test
    fun theStoreChosenOnTheScreenIsKeptAndShownFirst() {
        val home = signedInAccountTab()
        val rows = favouriteStoreRows(home)
        assertEquals(home.getString(R.string.search_stores_hint), rows.first().root.rootView.findViewById<android.widget.EditText>(R.id.search_stores)!!.hint.toString())
        assertEquals("Riverside Center", rows.last().storePhoneText.text.toString())
        assertEquals(home.getString(R.string.favourite_store_select), rows.last().selectButton.text.toString())
        rows.last().selectButton.performClick()

        val again = favouriteStoreRows(home)
        assertEquals("Riverside Center", again.first().storePhoneText.text.toString())
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), again.map { it.selectButton.visibility })
        assertEquals(home.getString(R.string.favourite_store_selected), again.first().storeDistanceText.takeIf { it.visibility == View.VISIBLE }?.text.toString())
    }

    @Test
    fun tryAgainOnNoStoresOpensTheAppsSettingsForTheLocationPermission() {
        val screen = Robolectric.buildActivity(HotTopicFavoriteStoreActivity::class.java, tapFavouriteStore(signedInAccountTab())).setup().get()
        // The device's settings page for an app, which every device has.
        val settings = ComponentName("com.android.settings", "com.android.settings.applications.InstalledAppDetails")
        shadowOf(screen.packageManager).addActivityIfNotPresent(settings)
        shadowOf(screen.packageManager).addIntentFilterForActivity(settings, IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("package") })
        screen.findViewById<EditText>(R.id.search_stores)!!.apply { setText("00000") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        tapComposeText(screen.window.decorView, screen.getString(R.string.button_store_finder_empty_search_result))

        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, idleUntil { shadowOf(screen).nextStartedActivity }?.action)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.error_screen)!!.visibility)
    }

    @Test
    fun backLeavesTheScreen() {
        Robolectric.buildActivity(HotTopicFavoriteStoreActivity::class.java, tapFavouriteStore(signedInAccountTab())).setup().leave()
    }

    /** The home screen's account tab, tapped in its bottom navigation once signed in (the block is the signed-in account's). */
    private fun signedInAccountTab(): Activity = startFromSplash().let { signIn(); openTab(PoqBottomNavigationView.thirdItemId, it) }


    /** Taps the favourite store block's button on the account tab of [home] (it reads the chosen store once there is one). */
    private fun tapFavouriteStore(home: Activity): Intent {
        val root = home.window.decorView
        idleUntil {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 4000)
            root.findViewById<View>(R.id.content_block_favorite_btn)?.takeIf { it.isShown }
        }!!.performClick()
        return shadowOf(home).nextStartedActivity
    }
}
