/*
 * Request body wrapper whose item list stays null until assigned.
 */
package com.obvador.app.platform.data.network.api.product.bag.models

open class NetworkPostBag {

    var bagItems: List<NetworkPostBagItem>? = null
}
