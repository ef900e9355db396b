/*
 * Builds a BigSpinWinnerPayload from promo code, message and email, replacing each null with an
 * empty string.
 */
package com.obvador.app.client.presentation.bigspin.mapper

import com.obvador.app.client.domain.models.BigSpinWinnerPayload

class BigSpinSubmissionMapper {

    fun map(
        promoCode: String?,
        message: String?,
        email: String?,
    ) = BigSpinWinnerPayload(
        promoCode = promoCode.orEmpty(),
        message = message.orEmpty(),
        email = email.orEmpty(),
    )
}
