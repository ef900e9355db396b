/*
 * Mutable item model for a bag post, filled by setting its properties.
 */
package com.obvador.app.platform.data.network.api.product.bag.models

open class NetworkPostBagItem {

    var cartId: String? = null
    var sku: String? = null
    /**
     * Numeric fields are non-null and start at 0, unlike the nullable strings.
     */
    var id: Int = 0
    var quantity: Int = 0
    var productSizeID: Int = 0
    var sizeAttributeId: String? = null
    var sizeOptionId: String? = null

}
