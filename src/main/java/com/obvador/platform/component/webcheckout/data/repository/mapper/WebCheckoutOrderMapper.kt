package com.obvador.platform.component.webcheckout.data.repository.mapper

import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkWebCheckoutOrder
import com.obvador.platform.component.webcheckout.data.datasource.webview.model.WebViewOrder
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrder

/**
 * Mapper of data layer objects to domain layer objects
 */
interface WebCheckoutOrderMapper {

    /**
     * Map [NetworkWebCheckoutOrder] and [WebViewOrder]  to [WebCheckoutOrder]
     *
     * @param networkWebCheckoutOrder [NetworkWebCheckoutOrder]
     * @param webViewOrder [WebViewOrder]
     * @return [WebCheckoutOrder]
     */
    fun toDomain(
        networkWebCheckoutOrder: NetworkWebCheckoutOrder,
        webViewOrder: WebViewOrder
    ): WebCheckoutOrder
}
