/*
 * One viewed-product entry: a product id and an optional lastViewed string.
 */
package com.obvador.app.platform.data.network.api.product.recent.models

open class NetworkRecentProductPostItem {
    var productId: Int = 0
    var lastViewed: String? = null
}
