package com.obvador.app.platform.navigation

import android.content.Context
import android.view.View
import androidx.core.util.Pair

/**
 * Forwards carousel taps from URL-driven product carousels to the app's Navigator.
 */
class UrlProductCarouselNavigator(private val navigator: Navigator) : com.obvador.platform.view.urlproductcarousel.navigator.UrlProductCarouselNavigator {
    companion object {}

    override fun openUrl(context: Context, url: String) {
        // The URL is handed to the product list for that URL rather than opened as a web page.
        navigator.goToProductListForUrl(context, url)
    }

    override fun openProduct(context: Context, productId: String, listingId: String, imageUrl: String, sharedElements: Array<Pair<View, String>>) {
        // The source "bannerProductCarousel" marks detail opens from this carousel. The array is
        // spread straight into the vararg parameter.
        navigator.goToNewProductDetail(
            context = context,
            productId = productId,
            listingId = listingId,
            source = "bannerProductCarousel",
            url = imageUrl,
            sharedElements = *sharedElements
        )
    }
}
