package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import com.obvador.platform.view.catalogue.categoriesv2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/** J5: the shop tab shows the top level of the category tree the API serves. */
@RunWith(DeviceStartRunner::class)
class CategoriesTest {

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
    fun shopTabListsTopCategories() {
        val intent = BottomNavigationActivity.newIntent(
            RuntimeEnvironment.getApplication(), PoqBottomNavigationView.secondItemId, false
        )
        val activity = Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("itemTwo")!!
        var list: RecyclerView? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            list = fragment.view?.findViewById(R.id.recycler_view)
            if ((list?.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(100)
        }
        assertEquals(false, fragment.isHidden)
        assertEquals(2, list?.adapter?.itemCount)
    }
}
