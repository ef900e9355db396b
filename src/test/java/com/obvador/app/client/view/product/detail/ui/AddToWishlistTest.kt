/*
 * Opens the Logo Tee page from home, finds the first AddToWishlistButton in its view tree, waits
 * for the button's add label, taps it, and then polls both the server's wishlist ids and the
 * button's label. An ApiStandIn server runs on DEFAULT_PORT around each test.
 */
package com.obvador.app.client.view.product.detail.ui

import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonParser
import com.obvador.app.client.DeviceStartRunner
import com.obvador.app.client.presentation.login.idleUntil
import com.obvador.app.client.presentation.login.openProductFromHome
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import stubs.api.ApiStandIn
import java.net.URL

/** The product page's wishlist button (v3, as the app's settings pick it) puts the product in the stand-in's wishlist. */
@RunWith(DeviceStartRunner::class)
class AddToWishlistTest {

    private lateinit var api: ApiStandIn

    /**
     * Runs before each test, so the page's requests have a server on ApiStandIn.DEFAULT_PORT from
     * the start.
     */
    @Before
    fun startApi() {
        api = ApiStandIn.start(ApiStandIn.DEFAULT_PORT)
    }

    @After
    fun stopApi() {
        api.stop()
    }

    @Test
    fun wishlistButtonAddsTheProduct() {
        val root = openProductFromHome("Logo Tee").window.decorView
        // If the page holds no AddToWishlistButton, the !! fails the test at once.
        val button = find(root)!!
        // The button's text follows the item's state: the heart is ready once it says "add".
        idleUntil { button.takeIf { it.isShown && it.text == button.context.getString(com.boxlunch.android.R.string.product_detail_add_to_wishlist) } }!!
        button.performClick()

        // Each id keeps the quotes of its JSON string form, so matching "1002" with its quotes
        // checks the whole id: the joined text "11002" would not match.
        assertNotNull(idleUntil { savedProducts().takeIf { "\"1002\"" in it } })
        assertNotNull(idleUntil { button.text.takeIf { it == button.context.getString(com.boxlunch.android.R.string.product_detail_added_to_wishlist) } })
    }

    /**
     * Searches depth first, with children in order, and returns the first button found, or null
     * when there is none.
     */
    private fun find(view: View): AddToWishlistButton? = when (view) {
        is AddToWishlistButton -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Reads wishlist/item-ids as a JSON array of objects and joins each productId with ", " (the
     * joinToString default). An entry without a productId adds "null".
     */
    private fun savedProducts(): String = JsonParser.parseString(URL(api.baseUrl() + "wishlist/item-ids").readText())
        .asJsonArray.joinToString { it.asJsonObject["productId"].toString() }
}
