/*
 * Exercises the shop tab on home: both tests click the bottom navigation's second item and find
 * its fragment by the tag itemTwo. The first test waits for the category list to fill and counts
 * two top-level rows. The second expands the first category, opens a leaf, builds
 * ProductListActivity from the recorded intent, and reads the product names from the list's
 * adapters.
 */
package com.obvador.platform.view.catalogue.categoriesv2.ui

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.openHome
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import com.obvador.platform.view.catalogue.categoriesv2.R
import androidx.recyclerview.widget.ConcatAdapter
import androidx.core.view.descendants
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.platform.view.product.list.ProductListIds
import com.obvador.platform.view.product.list.adapter.BaseProductListAdapter
import com.obvador.platform.view.product.list.model.ProductListItem
import com.obvador.platform.view.product.list.ui.ProductListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.api.ApiStandIn

/**
 * The shop tab shows the top level of the category tree the API serves; a parent expands in
 * place and a leaf opens the product list of its category.
 */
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
        val activity = openHome()
        // takeIf with !! fails at once if the second item isn't shown, rather than clicking a
        // hidden view.
        activity.findViewById<View>(PoqBottomNavigationView.secondItemId)!!.takeIf { it.isShown }!!.performClick()
        val fragment = idleUntil { activity.supportFragmentManager.findFragmentByTag("itemTwo") }!!
        var list: RecyclerView? = null
        // Up to 50 rounds of idling the main looper and sleeping 100 ms each give work off the
        // main thread time to post the list. The loop stops as soon as the adapter has items.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            list = fragment.view?.findViewById(R.id.recycler_view)
            if ((list?.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(100)
        }
        assertEquals(false, fragment.isHidden)
        assertEquals(2, list?.adapter?.itemCount)
    }

    @Test
    fun pickingACategoryListsItsProducts() {
        val app = RuntimeEnvironment.getApplication()
        val activity = openHome()
        activity.findViewById<View>(PoqBottomNavigationView.secondItemId)!!.takeIf { it.isShown }!!.performClick()
        val fragment = idleUntil { activity.supportFragmentManager.findFragmentByTag("itemTwo") }!!
        // Waits until both top-level rows are laid out, since the rows are reached through
        // getChildAt.
        val rows = idleUntil { fragment.view?.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount == 2 } }!!
        rows.getChildAt(0).performClick() // Clothing opens T-Shirts and Hoodies below it
        // Four rows once the two children sit under Clothing: Clothing, T-Shirts, Hoodies, then
        // the other top category. That puts Hoodies at index 2.
        idleUntil { rows.takeIf { it.childCount == 4 } }
        shadowOf(app).clearNextStartedActivities()
        rows.getChildAt(2).performClick() // Hoodies

        val started = idleUntil { shadowOf(app).nextStartedActivity }!!
        // Robolectric only records the start, so the product list activity is built here from that
        // intent.
        val screen = Robolectric.buildActivity(ProductListActivity::class.java, started).setup().get()
        val list = screen.findViewById<RecyclerView>(ProductListIds.recyclerView)!!
        // The list's ConcatAdapter holds the product list adapters, and their snapshots give the
        // loaded items. takeIf keeps the wait going until some listing names are in.
        @Suppress("UNCHECKED_CAST")
        val names = idleUntil { (list.adapter as ConcatAdapter).adapters.filterIsInstance<BaseProductListAdapter<ProductListItem>>()
            .flatMap { it.snapshot().items }.filterIsInstance<ProductListItem.UiListing>().map { it.name }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Zip Hoodie", "Crop Hoodie"), names)
        // Waits until some shown TextView in the list reads the more-colours label.
        assertEquals(true, idleUntil { list.descendants.any { it.isShown && (it as? android.widget.TextView)?.text?.toString() == screen.getString(R.string.product_card_more_colours) }.takeIf { it } })
    }
}
