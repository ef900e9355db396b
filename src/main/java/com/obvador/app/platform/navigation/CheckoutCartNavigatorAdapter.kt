/*
 * Adapts the checkout cart's navigator to the app Navigator, covering the shop tab, the login
 * gate, web checkout, and product detail with shared element transitions tagged with source bag.
 */
package com.obvador.app.platform.navigation

import android.content.Context
import android.view.View
import androidx.core.util.Pair
import com.obvador.platform.view.checkout.cart.navigator.CartNavigator

class CheckoutCartNavigatorAdapter(private val navigator: Navigator) : CartNavigator {
    override fun navigateToShop(context: Context) {
        navigator.goToShopTab(context)
    }

    @Suppress("UNCHECKED_CAST")
    override fun goToProductDetailPage(
        context: Context,
        productId: String,
        listingId: String,
        url: String,
        sharedElements: List<Pair<View, String?>>
    ) {
        navigator.goToNewProductDetail(
            context,
            productId,
            listingId,
            source = "bag",
            url = url,
            sharedElements = *(sharedElements as List<Pair<View, String>>).toTypedArray()
        )
    }

    override fun navigateToLogin(context: Context) {
        navigator.goToLoginGate(context)
    }

    /**
     * The total is forwarded unchanged as the price argument.
     */
    override fun navigateToWebCheckout(context: Context, total: Float) {
        navigator.goToWebCheckout(context, total)
    }

    companion object
}
