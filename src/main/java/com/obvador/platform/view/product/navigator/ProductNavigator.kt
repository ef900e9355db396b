package com.obvador.platform.view.product.navigator

import android.content.Context

/**
 * Opens screens from a product page: a web page and the product's reviews; both methods take a
 * context to start navigation from.
 */
interface ProductNavigator {

    fun openWebPage(context: Context, url: String, title: String)

    fun openReviews(context: Context, productId: String, listingId: String, variantId: String?)
}
