/*
 * Wraps another WebCheckoutOrderMapper and replaces only the subtotal of the order it builds, so
 * every other field comes straight from the delegate.
 */
package com.obvador.app.client.data.network.mapper.webcheckoutmapper

import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkWebCheckoutOrder
import com.obvador.platform.component.webcheckout.data.datasource.webview.model.WebViewOrder
import com.obvador.platform.component.webcheckout.data.repository.mapper.WebCheckoutOrderMapper
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrder

/**
 * @see WebCheckoutOrderMapper
 */
class WebCheckoutSubtotalMapper constructor(
    private val delegate: WebCheckoutOrderMapper,
) : WebCheckoutOrderMapper {

    override fun toDomain(
        networkWebCheckoutOrder: NetworkWebCheckoutOrder,
        webViewOrder: WebViewOrder
    ): WebCheckoutOrder {
        // Subtotal prefers the web view value, then the network value, then 0; for example, web
        // view null and network 12.5 gives 12.5, and both null gives 0.
        return delegate.toDomain(networkWebCheckoutOrder, webViewOrder).copy(
            subtotal = webViewOrder.subTotal ?: (networkWebCheckoutOrder.subtotal ?: 0F)
        )
    }
}
