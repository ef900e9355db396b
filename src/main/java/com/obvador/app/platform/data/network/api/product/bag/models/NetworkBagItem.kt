/*
 * Bag item model where every argument has a default: omitted ids and quantity become 0,
 * availability false, and the product and cart id null.
 */
package com.obvador.app.platform.data.network.api.product.bag.models

import com.obvador.app.platform.data.network.api.product.models.NetworkProduct

open class NetworkBagItem(
        var product: NetworkProduct? = null,
        var id: Int? = 0,
        var quantity: Int? = 0,
        var productSizeID: Int? = 0,
        var isAvailable: Boolean? = false,
        var cartId: String? = null
)
