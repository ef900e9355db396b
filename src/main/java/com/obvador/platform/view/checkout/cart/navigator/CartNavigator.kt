package com.obvador.platform.view.checkout.cart.navigator

import android.content.Context
import android.view.View
import androidx.core.util.Pair

/**
 * Interface that define CartNavigation methods
 */
interface CartNavigator {
    /**
     * Cart navigate to login (the login gate before checkout).
     * @param context: context
     */
    fun navigateToLogin(context: Context)

    /**
     * Open the shop tab.
     * @param context: context
     */
    fun navigateToShop(context: Context)

    /**
     * Cart navigate to web checkout with the cart total.
     * @param context: context
     * @param total: total
     */
    fun navigateToWebCheckout(context: Context, total: Float)

    /**
     * Open product detail with shared elements.
     * @param context: context
     * @param productId: productId
     * @param listingId: listingId
     * @param url: url of the image used for the transition
     * @param sharedElements: sharedElements
     */
    fun goToProductDetailPage(
        context: Context,
        productId: String,
        listingId: String,
        url: String,
        sharedElements: List<Pair<View, String?>>
    )
}
