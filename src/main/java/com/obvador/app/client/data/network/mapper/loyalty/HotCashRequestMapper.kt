/*
 * Copies the campaign id, customer email and customer number from a domain HotCash activation
 * request into the network request model, field for field, with no defaults or checks.
 */
package com.obvador.app.client.data.network.mapper.loyalty

import com.obvador.app.client.data.models.loyalty.NetworkActivateHotCashRequest
import com.obvador.app.client.domain.model.ActivateHotCashRequest

/**
 * Mapper from HotCash request to Network request.
 */
class HotCashRequestMapper {

    fun toNetworkRequest(origin: ActivateHotCashRequest): NetworkActivateHotCashRequest {
        return NetworkActivateHotCashRequest(
            campaignId = origin.campaignId,
            customerEmail = origin.customerEmail,
            customerNo = origin.customerNo,
        )
    }
}
