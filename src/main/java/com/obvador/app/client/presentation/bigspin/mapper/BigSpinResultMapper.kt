/*
 * Builds a domain BigSpinResult, turning a null promo code or message into an empty string and
 * passing the campaign id and expiry unchanged.
 */
package com.obvador.app.client.presentation.bigspin.mapper

import com.obvador.app.client.domain.models.BigSpinResult

class BigSpinResultMapper {

    fun map(
        campaignId: Int,
        promoCode: String?,
        message: String?,
        expiredDateMillis: Long,
    ) = BigSpinResult(
        campaignId = campaignId,
        promoCode = promoCode.orEmpty(),
        message = message.orEmpty(),
        expiredDateMillis = expiredDateMillis,
    )
}
