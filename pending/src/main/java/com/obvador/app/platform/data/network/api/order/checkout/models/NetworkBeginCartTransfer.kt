/*
 * Mutable reply model for beginning a cart transfer: an HTTP request description plus order data
 * and two tracking strings. Every field starts null and stays null if the reply omits it.
 */
package com.obvador.app.platform.data.network.api.order.checkout.models

import com.obvador.app.platform.data.network.api.models.NetworkCookie
import com.obvador.app.platform.data.network.api.order.models.NetworkHeader

open class NetworkBeginCartTransfer {

    var httpMethod: String? = null

    var url: String? = null

    var body: String? = null

    var headers: List<NetworkHeader>? = null

    var cookies: List<NetworkCookie>? = null

    var order: NetworkOrderCartTransfer? = null

    var orderNumberTrackingJs: String? = null

    var orderCostTrackingJs: String? = null

}
