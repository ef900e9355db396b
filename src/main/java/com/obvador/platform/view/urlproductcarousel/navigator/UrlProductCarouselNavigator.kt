/*
 * Declares the navigation the carousel view triggers: opening its URL, or opening a product with
 * views paired to names for shared-element transitions.
 */
package com.obvador.platform.view.urlproductcarousel.navigator

import android.content.Context
import android.view.View
import androidx.core.util.Pair

interface UrlProductCarouselNavigator {

    fun openUrl(context: Context, url: String)

    fun openProduct(context: Context, productId: String, listingId: String, imageUrl: String,
                    sharedElements: Array<Pair<View, String>>)
}
