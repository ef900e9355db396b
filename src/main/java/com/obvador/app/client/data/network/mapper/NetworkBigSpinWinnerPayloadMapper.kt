/*
 * Copies the promo code, message and email of a domain BigSpin winner payload, in that order, into
 * the network payload.
 */
package com.obvador.app.client.data.network.mapper

import com.obvador.app.client.data.datasource.network.model.NetworkBigSpinWinnerPayload
import com.obvador.app.client.domain.models.BigSpinWinnerPayload

class NetworkBigSpinWinnerPayloadMapper {

    fun map(payload: BigSpinWinnerPayload) = NetworkBigSpinWinnerPayload(
        payload.promoCode,
        payload.message,
        payload.email
    )
}
