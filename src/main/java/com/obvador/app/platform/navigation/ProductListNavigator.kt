/*
 * Turns a product-detail request from the platform's product list into a call on the app's
 * Navigator, and tags it with the source "plp".
 */
package com.obvador.app.platform.navigation

import android.content.Context
import android.view.View
import androidx.core.util.Pair

class ProductListNavigator(private val navigator: Navigator) : com.obvador.platform.view.product.list.navigator.ProductDetailNavigator {
    private companion object {}

    override fun navigateToProductDetail(context: Context, productId: String, listingId: String?, forms: List<String>?, imageUrl: String?, sharedElements: List<Pair<View, String>>) {
        // The list of view/name pairs becomes an array and is spread into the Navigator's varargs
        // parameter, so an empty list passes no shared elements. A null listingId, forms or
        // imageUrl is forwarded unchanged.
        navigator.goToNewProductDetail(context = context, productId = productId, listingId = listingId, selectedFormIds = forms, source = "plp", url = imageUrl, sharedElements = *sharedElements.toTypedArray())
    }
}
