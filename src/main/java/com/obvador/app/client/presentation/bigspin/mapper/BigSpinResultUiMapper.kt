/*
 * Converts a domain BigSpinResult into the presentation model of the same name, copying the promo
 * code and message and formatting the millisecond expiry through DateFormatter.
 */
package com.obvador.app.client.presentation.bigspin.mapper

import com.obvador.app.client.domain.models.BigSpinResult
import com.obvador.app.client.view.mapper.DateFormatter
import java.util.Date

class BigSpinResultUiMapper(
    private val dateUiMapper: DateFormatter
) {

    fun map(
        bigSpinResult: BigSpinResult
    ) = com.obvador.app.client.presentation.bigspin.model.BigSpinResult(
        promoCode = bigSpinResult.promoCode,
        message = bigSpinResult.message,
        expirationDate = dateUiMapper.format(Date(bigSpinResult.expiredDateMillis)),
    )
}
