package com.obvador.platform.view.product.list.ui

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.openSearch
import com.obvador.app.client.presentation.login.shownPrices
import com.obvador.platform.view.product.list.ProductListIds
import com.obvador.platform.view.product.list.adapter.BaseProductListAdapter
import com.obvador.platform.view.product.list.model.ProductListItem
import androidx.core.view.children
import androidx.core.view.descendants
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import com.obvador.app.client.view.product.detail.ui.HotTopicProductDetailActivity
import com.obvador.platform.view.product.filters.ui.PoqFiltersFragment
import com.obvador.platform.view.product.filters.ui.PoqFiltersMultiSelectionDetailFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.google.gson.JsonParser
import com.obvador.platform.view.addtowishlistv3.ui.PoqAddToWishlistView
import stubs.api.ApiStandIn
import java.net.URL

/**
 * A submitted search opens the product list, which pages in the stand-in's matching products, and a row opens its
 * product's page with its name and price; no match shows the no-results view with its no-results words; a chosen sort
 * asks the list again in that order; a chosen filter value narrows it. A row's heart adds its product to the stand-in's wishlist, and a second tap removes it.
 */
@RunWith(DeviceStartRunner::class)
class ProductListTest {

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
    // A row's tap runs the shared-element exit transition, which draws the row's compose card into a bitmap, as a
    // device does; Robolectric's legacy graphics create no such bitmap.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun searchResultsListTheMatchingProducts() {
        val screen = openResultsFor("hoodie")
        val list = screen.findViewById<RecyclerView>(ProductListIds.recyclerView)!!
        val names = idleUntil { listedNames(list).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Zip Hoodie", "Crop Hoodie"), names)
        // A row's price is drawn in compose as the product page reads it: the currency sign, then the amount with two decimals.
        assertNotNull(idleUntil { nodes(list).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .takeIf { texts -> texts.any { it.text == "$40.00" } } })
        // A row opens its product's page (with the row's image as the shared element), which shows its name and price.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)) // a row drops taps in its first 300 ms of clock
        list.children.filterIsInstance<android.view.ViewGroup>().first { row -> row.isShown && row.descendants.any { (it as? android.widget.TextView)?.text?.toString() == "Crop Hoodie" } }.performClick()
        val page = Robolectric.buildActivity(HotTopicProductDetailActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get().window.decorView
        assertNotNull(idleUntil { page.takeIf { page.findViewById<android.widget.TextView>(R.id.title)?.text?.toString() == "Crop Hoodie" &&
            shownPrices(page).firstOrNull() == "$40.00" } })
    }

    @Test
    fun aSearchWithNoMatchShowsTheNoResultsView() {
        val screen = openResultsFor("zzz")
        val noResults = screen.window.decorView.let { it as android.view.ViewGroup }.descendants
            .filterIsInstance<NoSearchResultView>().single()
        assertEquals(View.VISIBLE, idleUntil { noResults.visibility.takeIf { it == View.VISIBLE } })
        assertEquals(screen.getString(R.string.product_list_filter_button), screen.findViewById<android.widget.TextView>(ProductListIds.FILTER_BUTTON_ID)!!.text.toString())
        // Its empty screen shows the search's no-results title and message.
        val words = listOf(screen.getString(R.string.search_empty_screen_title), screen.getString(R.string.search_empty_screen_message))
        assertNotNull(idleUntil { nodes(noResults).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .map { it.text }.takeIf { it.containsAll(words) } })
    }

    @Test
    fun choosingASortReordersTheList() {
        val screen = openResultsFor("hoodie")
        val list = screen.findViewById<RecyclerView>(ProductListIds.recyclerView)!!
        idleUntil { listedNames(list).takeIf { it.isNotEmpty() } }
        screen.findViewById<View>(ProductListIds.SORT_BUTTON_ID)!!.performClick()
        val dialog = idleUntil { ShadowDialog.getLatestDialog() }!!
        click(dialog.window!!.decorView, "Price: low to high")
        click(dialog.window!!.decorView, screen.getString(com.obvador.core.presentation.StringResources.confirm))
        assertEquals(listOf("Crop Hoodie", "Zip Hoodie"),
            idleUntil { listedNames(list).takeIf { it == listOf("Crop Hoodie", "Zip Hoodie") } } ?: listedNames(list))
    }

    @Test
    fun choosingAFilterValueNarrowsTheList() {
        val screen = openResultsFor("hoodie")
        val list = screen.findViewById<RecyclerView>(ProductListIds.recyclerView)!!
        idleUntil { listedNames(list).takeIf { it.isNotEmpty() } }
        tapApply(tickFilterValue(screen, 0, "Red")) // Colour
        assertEquals(listOf("Crop Hoodie"), idleUntil { listedNames(list).takeIf { it == listOf("Crop Hoodie") } } ?: listedNames(list))
    }

    @Test
    fun inStockOnlyWithASizeSoldOutNarrowsTheListToNothing() {
        val screen = openResultsFor("hoodie")
        val list = screen.findViewById<RecyclerView>(ProductListIds.recyclerView)!!
        idleUntil { listedNames(list).takeIf { it.isNotEmpty() } }
        val filters = tickFilterValue(screen, 1, "S") // Size
        // In stock only: the one hoodie in size S has none left.
        filters.scrollToPosition(filters.adapter!!.itemCount - 1)
        idleUntil { filters.descendants.firstOrNull { it.id == ProductListIds.toggle && it.isShown } }!!.performClick()
        tapApply(filters)
        idleUntil { listedNames(list).takeIf { it.isEmpty() } }
        repeat(20) { Thread.sleep(100); shadowOf(android.os.Looper.getMainLooper()).idle() }
        assertEquals(emptyList<String>(), listedNames(list))
    }

    @Test
    fun aRowsHeartAddsAndRemovesItsProduct() {
        val list = openResultsFor("hoodie").findViewById<RecyclerView>(ProductListIds.recyclerView)!!
        val heart = idleUntil { list.children.filterIsInstance<android.view.ViewGroup>()
            .firstOrNull { row -> row.descendants.any { (it as? android.widget.TextView)?.text?.toString() == "Crop Hoodie" } }
            ?.descendants?.filterIsInstance<PoqAddToWishlistView>()?.firstOrNull { it.isShown } }!!
        heart.performClick()
        // Saved, answered, and the heart shows the product as in the wishlist before it is tapped again.
        val inWishlist = heart.context.getString(com.obvador.platform.view.addtowishlistv3.AddToWishlistStrings.firstString)
        assertNotNull(idleUntil { savedProducts().takeIf { "1004" in it && heart.isEnabled && heart.contentDescription == inWishlist } })
        heart.performClick()
        assertNotNull(idleUntil { savedProducts().takeIf { "1004" !in it && heart.isEnabled } })
    }

    private fun savedProducts(): List<String> = JsonParser.parseString(URL(api.baseUrl() + "wishlist/item-ids").readText())
        .asJsonArray.map { it.asJsonObject["productId"].asString }

    /** Opens the filters, ticks [value] in the detail of group [group] (its button reads Choose) and applies it there; returns the filters shown again. */
    private fun tickFilterValue(screen: ProductListActivity, group: Int, value: String): RecyclerView {
        screen.findViewById<View>(ProductListIds.FILTER_BUTTON_ID)!!.performClick()
        val groups = idleUntil { shown(screen, PoqFiltersFragment::class.java)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        val detail = groups.getChildAt(group).findViewById<android.widget.Button>(ProductListIds.multiSelectionDetailButton)!!
        assertEquals(screen.getString(R.string.filter_choose_button), detail.text.toString())
        detail.performClick()
        val values = idleUntil { shown(screen, PoqFiltersMultiSelectionDetailFragment::class.java)?.takeIf { it.childCount > 0 } }!!
        values.descendants.filterIsInstance<android.widget.TextView>().first { it.text.startsWith(value) }.let {
            (it.parent as View).findViewById<android.widget.CheckBox>(ProductListIds.checkbox)!!.performClick()
        }
        tapApply(values)
        return idleUntil { shown(screen, PoqFiltersFragment::class.java) }!!
    }

    private fun tapApply(filters: RecyclerView) {
        val apply = filters.context.getString(R.string.filters_apply_button)
        (filters.parent as android.view.ViewGroup).descendants.filterIsInstance<android.widget.Button>().first { it.text == apply }.performClick()
    }

    /** The list of the screen's current destination, when it is of [type]. */
    private fun shown(screen: ProductListActivity, type: Class<*>): RecyclerView? =
        (screen.supportFragmentManager.findFragmentById(ProductListIds.navHost) as androidx.navigation.fragment.NavHostFragment)
            .childFragmentManager.primaryNavigationFragment?.takeIf { type.isInstance(it) }
            ?.view?.findViewById(ProductListIds.filtersRecyclerView)

    private fun click(root: View, label: String) {
        val node = idleUntil { nodes(root).firstOrNull { node -> SemanticsActions.OnClick in node.config &&
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(label, ignoreCase = true) } } }
        node!!.config[SemanticsActions.OnClick].action!!()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.rootSemanticsNode)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun openResultsFor(keyword: String): ProductListActivity {
        val app = RuntimeEnvironment.getApplication()
        val search = openSearch().get()
        shadowOf(app).clearNextStartedActivities()
        search.findViewById<EditText>(R.id.search_toolbar_edit_text)!!.setText(keyword)
        search.findViewById<EditText>(R.id.search_toolbar_edit_text)!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ProductListActivity::class.java, results).setup().get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun listedNames(list: RecyclerView): List<String> =
        (list.adapter as ConcatAdapter).adapters.filterIsInstance<BaseProductListAdapter<ProductListItem>>()
            .flatMap { it.snapshot().items }.filterIsInstance<ProductListItem.UiListing>().map { it.name }
}
