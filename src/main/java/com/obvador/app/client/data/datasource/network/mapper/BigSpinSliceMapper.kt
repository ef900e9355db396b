/*
 * Converts a network big-spin slice into the domain model, turning each null string into an empty
 * string and a null win flag into false.
 */
package com.obvador.app.client.data.datasource.network.mapper

import com.obvador.app.client.data.datasource.network.model.NetworkBigSpinSlice
import com.obvador.app.client.domain.models.BigSpinSlice

class BigSpinSliceMapper {
    fun map(origin: NetworkBigSpinSlice): BigSpinSlice =
        BigSpinSlice(
            promoId = origin.promoId ?: "",
            promoCode = origin.promoCode ?: "",
            message = origin.message ?: "",
            isWonPrize = origin.isWonPrize ?: false
        )
}
