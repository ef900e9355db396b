/*
 * Bundles what a navigator needs to open a product detail; only productId is non-null, and
 * sharedElements pairs views with names.
 */
package com.obvador.platform.view.wishlistv3.navigator

import android.content.Context
import android.view.View
import androidx.core.util.Pair

data class NavigateToProductDetail(
    val context: Context?,
    val productId: String,
    val listingId: String?,
    val variantId: String?,
    val url: String?,
    val sharedElements: List<Pair<View, String>>
)
