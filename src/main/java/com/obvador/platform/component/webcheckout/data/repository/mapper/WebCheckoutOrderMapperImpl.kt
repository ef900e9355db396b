/*
 * Builds a domain web checkout order by merging the network response with the order reported by
 * the web view. Items go through the injected list mapper, and each custom-data map goes through
 * its own injected mapper. This class only decides which source supplies each field and what
 * default fills a gap.
 */
package com.obvador.platform.component.webcheckout.data.repository.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkWebCheckoutOrder
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkWebCheckoutOrderItem
import com.obvador.platform.component.webcheckout.data.datasource.webview.model.WebViewOrder
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrder
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrderItem

/**
 * Mappers of data layer objects to domain layer objects
 */
internal class WebCheckoutOrderMapperImpl(
    private val networkToDomainWebCheckoutOrderItemListMapper: SafeListMapper<List<WebCheckoutOrderItem>, List<NetworkWebCheckoutOrderItem>>,
    private val customDataMapper: Mapper<Any, Map<String, Any>>,
    private val customDataOrderCompletedMapper: Mapper<Any, Map<String, Any>>
) : WebCheckoutOrderMapper {

    override fun toDomain(
        networkWebCheckoutOrder: NetworkWebCheckoutOrder,
        webViewOrder: WebViewOrder
    ): WebCheckoutOrder {
        // Currency prefers the web view value, then the network one, then an empty string, so a
        // null web view currency with a network "EUR" gives "EUR". A missing platform id or
        // subtotal becomes 0, and a missing web view total becomes 0F, so zero can also mean
        // absent.
        return WebCheckoutOrder(
            platformId = networkWebCheckoutOrder.orderId ?: 0,
            clientId = webViewOrder.orderId,
            items = networkToDomainWebCheckoutOrderItemListMapper.map(networkWebCheckoutOrder.items),
            currency = webViewOrder.currency ?: networkWebCheckoutOrder.currency ?: "",
            subtotal = networkWebCheckoutOrder.subtotal ?: 0F,
            total = webViewOrder.total ?: 0F,
            delivery = webViewOrder.delivery,
            discount = webViewOrder.discount,
            customData = networkWebCheckoutOrder.customData?.let {
                // Network custom data feeds customData. When it is null the mapper is not called
                // and the field stays null.
                customDataMapper.map(
                    it
                )
            },
            customDataOrderCompleted = webViewOrder.customData?.let {
                // The web view's custom data goes to customDataOrderCompleted through a separate
                // mapper, which is also skipped when the data is null.
                customDataOrderCompletedMapper.map(
                    it
                )
            }
        )
    }
}
