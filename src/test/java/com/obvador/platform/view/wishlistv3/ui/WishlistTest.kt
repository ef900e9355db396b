package com.obvador.platform.view.wishlistv3.ui

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.DeviceStartRunner
import com.obvador.platform.view.wishlistv3.WishlistIds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/** J13: the wishlist screen lists the stand-in's wishlist. */
@RunWith(DeviceStartRunner::class)
class WishlistTest {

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
    fun wishlistScreenListsTheSavedItems() {
        val intent = WishlistActivity.createIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(WishlistActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(WishlistIds.recyclerView)

        val items = { list?.adapter?.itemCount ?: 0 }
        for (i in 0 until 50) {
            if (items() >= 3) break
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The number-of-items header and the two saved products.
        assertEquals(3, items())
    }
}
