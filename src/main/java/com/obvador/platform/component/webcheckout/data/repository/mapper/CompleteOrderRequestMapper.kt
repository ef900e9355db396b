/*
 * Converts a domain web checkout order into the network request that completes it, copying each
 * field across with no defaults or changes.
 */
package com.obvador.platform.component.webcheckout.data.repository.mapper

import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.component.webcheckout.data.datasource.network.model.NetworkCompleteOrderRequest
import com.obvador.platform.component.webcheckout.domain.model.WebCheckoutOrder

/**
 * Maps the domain object web checkout Order to [NetworkCompleteOrderRequest]
 */
internal class CompleteOrderRequestMapper :
    Mapper<NetworkCompleteOrderRequest, WebCheckoutOrder> {
    /**
     * platformId becomes orderId and clientId becomes externalOrderId. Discount is sent as
     * voucherAmount, delivery as deliveryCost and total as totalPrice.
     */
    override fun map(origin: WebCheckoutOrder): NetworkCompleteOrderRequest {
        return NetworkCompleteOrderRequest(
            orderId = origin.platformId,
            externalOrderId = origin.clientId,
            voucherAmount = origin.discount,
            deliveryCost = origin.delivery,
            totalPrice = origin.total
        )
    }
}
