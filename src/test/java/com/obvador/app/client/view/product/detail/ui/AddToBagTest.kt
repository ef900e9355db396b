package com.obvador.app.client.view.product.detail.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.view.descendants
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.google.gson.JsonParser
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.openProductFromHome
import com.obvador.app.client.presentation.login.rowTexts
import com.obvador.app.client.presentation.login.shownPrices
import com.obvador.app.client.presentation.login.openTab
import com.obvador.app.client.view.formselection.addtocart.ui.HotTopicAddToCartButton
import com.obvador.app.platform.presentation.main.view.PoqBottomNavigationView
import com.obvador.platform.component.product.selection.domain.model.ProductSelection
import com.obvador.platform.view.product.list.ProductListIds
import com.obvador.platform.view.product.list.ui.ProductListActivity
import com.obvador.platform.view.product.detail.viewmodel.ProductDetailCoordinatorViewModel
import com.obvador.platform.user.domain.interactor.GetUser
import com.urbanairship.analytics.CustomEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import stubs.api.ApiStandIn
import java.net.URL
import java.time.Duration

/**
 * On the product page a size is picked in the size grid and a quantity in the quantity picker, and add to bag puts that
 * variant in that quantity in the stand-in's bag;
 * add to bag with no size picked asks for a size, and with only the colour missing does not.
 */
@RunWith(DeviceStartRunner::class)
class AddToBagTest {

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
    fun pickedSizeIsAddedToTheBag() {
        val page = openProductFromHome("Logo Tee")
        val root = page.window.decorView

        // One colour, three sizes (S, M, L): the size grid lists them; M is picked.
        val sizes = root.findViewById<View>(R.id.form_picker_grid_size_guide)!!.parent as ViewGroup
        val grid = idleUntil { sizes.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.adapter?.itemCount == 3 } }!!
        grid.measure(1080, 1920)
        grid.layout(0, 0, 1080, 1920)
        grid.getChildAt(1).performClick()
        // The button is on before a pick: wait until the pick has reached the add-to-bag (bound from the page's state).
        val addToBag = find<HotTopicAddToCartButton>(root)!!
        val binding = DataBindingUtil.findBinding<ViewDataBinding>(addToBag)!!
        val coordinator = ViewModelProvider(page)[ProductDetailCoordinatorViewModel::class.java]
        idleUntil {
            (coordinator.addToCartLiveData.value?.currentSelection as? ProductSelection.CompleteSelectionResult<*>)
                ?.takeIf { !binding.hasPendingBindings() && addToBag.isShown }
        }!!
        // The ship-to-home option reads its two strings with the space between them.
        assertEquals("Ship it to your address", root.findViewById<TextView>(R.id.delivery_options_ship_it_stock_label)!!.text.toString())
        // The quantity shows 1; tapped, its picker takes 2, which the quantity then shows and the bag line gets.
        val quantity = root.findViewById<TextView>(R.id.item_quantity_picker_grid_title)!!
        assertEquals("1", quantity.text.toString())
        quantity.performClick()
        val picker = idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        picker.findViewById<NumberPicker>(R.id.number_picker)!!.value = 2
        picker.findViewById<View>(R.id.positive_button)!!.performClick()
        assertNotNull(idleUntil { quantity.text.toString().takeIf { it == "2" } })
        addToBag.performClick()

        val user = GlobalContext.get().get<GetUser>().execute().poqUserId
        // Shipped, the line carries no store.
        assertNotNull(idleUntil { bag(user).takeIf { it == "\"1002-grey-m\" x2" } })
        // The page confirms it (waiting for it also keeps the page's answer from arriving during the next test).
        assertNotNull(idleUntil { shown(page, page.getString(R.string.message_added_to_cart)) })
    }

    @Test
    fun addedQuantityIsTrackedWithPriceTimesQuantityAsTotal() {
        val page = openProductFromHome("Logo Tee")
        val root = page.window.decorView
        val sizes = root.findViewById<View>(R.id.form_picker_grid_size_guide)!!.parent as ViewGroup
        val grid = idleUntil { sizes.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.adapter?.itemCount == 3 } }!!
        grid.measure(1080, 1920)
        grid.layout(0, 0, 1080, 1920)
        grid.getChildAt(1).performClick()
        val addToBag = find<HotTopicAddToCartButton>(root)!!
        val binding = DataBindingUtil.findBinding<ViewDataBinding>(addToBag)!!
        val coordinator = ViewModelProvider(page)[ProductDetailCoordinatorViewModel::class.java]
        idleUntil {
            (coordinator.addToCartLiveData.value?.currentSelection as? ProductSelection.CompleteSelectionResult<*>)
                ?.takeIf { !binding.hasPendingBindings() && addToBag.isShown }
        }!!
        val quantity = root.findViewById<TextView>(R.id.item_quantity_picker_grid_title)!!
        quantity.performClick()
        val picker = idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!
        picker.findViewById<NumberPicker>(R.id.number_picker)!!.value = 2
        picker.findViewById<View>(R.id.positive_button)!!.performClick()
        assertNotNull(idleUntil { quantity.text.toString().takeIf { it == "2" } })
        val before = CustomEvent.getTrackedEvents().size
        addToBag.performClick()

        // Two at $18 reach the tracker (Airship's stand-in keeps what it is handed) as price 18 and total 36.
        val added = idleUntil { CustomEvent.getTrackedEvents().drop(before).firstOrNull { it.eventName == "item_to_bag" } }!!
        assertEquals(listOf("2", "18.0", "36.0"), listOf("quantity", "price", "total").map { added.properties[it] })
        assertNotNull(idleUntil { shown(page, page.getString(R.string.message_added_to_cart)) })
    }

    @Test
    fun addToBagWithNoSizeAsksForASize() {
        val page = tapAddToBagWithNothingPicked(openProductFromHome("Logo Tee"))
        // The page asks for a size in a snackbar. The clock moves while waiting: a snackbar that an earlier test left
        // showing holds the queue until its exit animation has run.
        assertNotNull(idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shown(page, page.getString(R.string.pdp_size_selection_required))
        })
    }

    @Test
    // The row's tap draws its compose card for the shared-element transition, as ProductListTest's does.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun addToBagWithNoColourDoesNotAskForASize() {
        // Canvas Tote Bag: two colours and its one size, which comes set; the colour is what it lacks.
        val page = openFromShopTab("Accessories", "Bags", "Canvas Tote Bag")
        // The shop tab's row opens the page with the product's name and price.
        assertNotNull(idleUntil { page.takeIf { it.findViewById<TextView>(R.id.title)?.text?.toString() == "Canvas Tote Bag" && shownPrices(it.window.decorView).firstOrNull() == "$15.00" } })
        tapAddToBagWithNothingPicked(page)
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertNull(shown(page, page.getString(R.string.pdp_size_selection_required)))
        }
    }

    /** Taps add to bag on [page] once the page's selection, still incomplete, has reached it. */
    private fun tapAddToBagWithNothingPicked(page: HotTopicProductDetailActivity): HotTopicProductDetailActivity {
        val addToBag = find<HotTopicAddToCartButton>(page.window.decorView)!!
        val binding = DataBindingUtil.findBinding<ViewDataBinding>(addToBag)!!
        val coordinator = ViewModelProvider(page)[ProductDetailCoordinatorViewModel::class.java]
        idleUntil {
            (coordinator.addToCartLiveData.value?.currentSelection as? ProductSelection.IncompleteSelectionResult<*>)
                ?.takeIf { !binding.hasPendingBindings() && addToBag.isEnabled && addToBag.isShown }
        }!!
        addToBag.performClick()
        return page
    }

    private fun shown(page: HotTopicProductDetailActivity, text: String): TextView? =
        (page.window.decorView as ViewGroup).descendants.filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    /** Starts the app and opens [product]'s page by the shop tab: [parent] opens [category], whose list's row opens it. */
    private fun openFromShopTab(parent: String, category: String, product: String): HotTopicProductDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        val home = openTab(PoqBottomNavigationView.secondItemId)
        val categories = idleUntil { home.supportFragmentManager.findFragmentByTag("itemTwo")?.view
            ?.findViewById<RecyclerView>(com.obvador.platform.view.catalogue.categoriesv2.R.id.recycler_view)?.takeIf { it.childCount > 0 } }!!
        categories.getChildAt(rowTexts(categories).indexOfFirst { parent in it }).performClick()
        idleUntil { categories.takeIf { rowTexts(it).any { category in it } } }
        categories.getChildAt(rowTexts(categories).indexOfFirst { category in it }).performClick()
        val list = Robolectric.buildActivity(ProductListActivity::class.java, idleUntil { shadowOf(app).nextStartedActivity }).setup().get()
            .findViewById<RecyclerView>(ProductListIds.recyclerView)!!
        idleUntil { list.takeIf { rowTexts(it).any { product in it } } }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // a row drops taps in its first 300 ms of clock
        list.getChildAt(rowTexts(list).indexOfFirst { product in it }).also { assertTrue("the row shows", it.isShown) }.performClick()
        return Robolectric.buildActivity(HotTopicProductDetailActivity::class.java, idleUntil { shadowOf(app).nextStartedActivity }).setup().get()
    }

    private inline fun <reified V : View> find(view: View): V? = find(view, V::class.java)

    private fun <V : View> find(view: View, type: Class<V>): V? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    private fun bag(user: String): String = JsonParser.parseString((URL(api.baseUrl() + "cart").openConnection().apply {
        setRequestProperty("Poq-User-Id", user)
    }.getInputStream().bufferedReader().readText())).asJsonObject.getAsJsonArray("cartItems")
        .joinToString { it.asJsonObject["variantId"].toString() + " x" + it.asJsonObject["quantity"] + (it.asJsonObject["customData"]?.let { c -> " $c" } ?: "") }
}
