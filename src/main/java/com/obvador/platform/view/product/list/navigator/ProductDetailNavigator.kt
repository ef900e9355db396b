/*
 * Declares how to open a product detail screen, with optional listing, forms and image data and
 * shared-element transition pairs.
 */
package com.obvador.platform.view.product.list.navigator

import android.content.Context
import android.view.View
import androidx.core.util.Pair

interface ProductDetailNavigator {

  fun navigateToProductDetail(context: Context, productId: String, listingId: String?, formsIds: List<String>?, imageUrl: String?, sharedElements: List<Pair<View, String>>)
}
