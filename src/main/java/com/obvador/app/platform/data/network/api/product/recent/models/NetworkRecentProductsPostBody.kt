/*
 * Request body holding the viewed items sent to the recent-products POST.
 */
package com.obvador.app.platform.data.network.api.product.recent.models

open class NetworkRecentProductsPostBody {
    var recentlyViewedProducts: List<NetworkRecentProductPostItem>? = null
}
