package com.obvador.app.client.view.product.detail.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.descendants
import com.boxlunch.android.R
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.openByLink
import com.obvador.app.client.presentation.login.openProductFromBanner
import com.obvador.app.client.presentation.login.openProductFromHome
import com.obvador.core.ui.view.screen.ErrorScreen
import com.obvador.platform.uicomponents.productcard.ui.PoqProductCardView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import stubs.api.ApiStandIn

/**
 * The product page, opened as a listing opens it: a known product shows its name and price, and its recommendations,
 * each card with its price once, in the page's form, its was price only when it has one; an unknown one the error screen.
 */
@RunWith(DeviceStartRunner::class)
class ProductDetailTest {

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
    fun unknownProductShowsTheErrorScreen() {
        // an unknown product is reached only by its link
        val root = Robolectric.buildActivity(HotTopicProductDetailActivity::class.java,
            openByLink("app://products/detail?product_id=9999", HotTopicProductDetailActivity::class.java)).setup().get().window.decorView
        assertNotNull(idleUntil { root.findViewById<ErrorScreen>(R.id.error_screen)?.takeIf { it.visibility == View.VISIBLE } })
    }

    @Test
    fun knownProductShowsItsNameAndPrice() {
        val root = openProductFromHome("Tour Tee").window.decorView
        // The recommendations answer last: waiting for them also ends the page's requests before the next test.
        assertNotNull(idleUntil { texts(root).takeIf { "Tour Tee" in it && "Now $20.00" in it && it.containsAll(listOf("Logo Tee", "Enamel Pin Set", "Zip Hoodie")) } })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the list row's tap draws its compose card
    fun recommendationCardsShowTheirPriceOnce() {
        val root = openProductFromBanner("New hoodies", "Zip Hoodie").window.decorView
        // Same brand: Crop Hoodie without a was price and low on stock, Mini Backpack with a was price.
        val expected = listOf(listOf("Harbour", "Crop Hoodie", "Low stock", "$40.00"), listOf("Sale", "Harbour", "Mini Backpack", "$35.00", "$40.00"))
        assertEquals(expected, idleUntil { cards(root).takeIf { it == expected } } ?: cards(root))
    }

    /** What each shown product card reads: its text views, then its compose texts (the price). */
    private fun cards(root: View): List<List<String>> = (root as ViewGroup).descendants.filterIsInstance<PoqProductCardView>()
        .filter { it.isShown }.map { card -> texts(card) + nodes(card).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text } }
        .toList()

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.rootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
