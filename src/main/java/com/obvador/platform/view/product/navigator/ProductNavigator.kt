package com.obvador.platform.view.product.navigator

import android.content.Context

/**
 * Opens product screens; both methods take a context to start navigation from.
 */
interface ProductNavigator {

    fun openProduct(context: Context, clientId: String, productId: String)

    fun openProductWithLink(context: Context, productId: String, listingId: String, link: String?)
}
