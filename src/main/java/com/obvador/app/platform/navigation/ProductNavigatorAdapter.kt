package com.obvador.app.platform.navigation

import android.content.Context
import com.obvador.platform.view.product.navigator.ProductNavigator

/**
 * Adapts the platform ProductNavigator onto the app's Navigator, so the platform module never
 * depends on app screens directly.
 */
class ProductNavigatorAdapter(private val navigator: Navigator) : ProductNavigator {

    /**
     * The product is shown as a web page, so url must be a loadable address and title becomes the
     * page title.
     */
    override fun openProduct(context: Context, url: String, title: String) {
        navigator.goToWeb(context = context, url = url, title = title)
    }

    override fun openProductWithLink(context: Context, productId: String, listingId: String, link: String?) {
        // The optional link is passed through unchanged to the search results screen.
        navigator.goToSearchResults(context, productId, listingId, link)
    }
}
