package com.obvador.app.platform.navigation

import android.content.Context
import com.obvador.platform.view.product.navigator.ProductNavigator

/**
 * Adapts the platform ProductNavigator onto the app's Navigator, so the platform module never
 * depends on app screens directly.
 */
class ProductNavigatorAdapter(private val navigator: Navigator) : ProductNavigator {

    /**
     * The url is shown as a web page, so it must be a loadable address and title becomes the
     * page title.
     */
    override fun openWebPage(context: Context, url: String, title: String) {
        navigator.goToWeb(context = context, url = url, title = title)
    }

    override fun openReviews(context: Context, productId: String, listingId: String, variantId: String?) {
        // The optional variant id is passed through unchanged to the reviews screen.
        navigator.goToReviewDetail(context, productId, listingId, variantId)
    }
}
