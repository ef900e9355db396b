/*
 * Builds an ActivateHotCashRequest from three nullable strings, turning any null into an empty
 * string so the request holds no nulls.
 */
package com.obvador.app.client.presentation.loyalty.mapper

import com.obvador.app.client.domain.model.ActivateHotCashRequest

/**
 * Mapper to create campaign request
 */
class LoyaltyCampaignMapper {

    fun toCampaignRequest(
        campaignId: String?,
        email: String?,
        customerId: String?
    ) = ActivateHotCashRequest(
        campaignId.orEmpty(),
        email.orEmpty(),
        customerId.orEmpty()
    )
}
