/*
 * Converts a network big-spin payload into the domain model, passing each promotion to the slice
 * mapper.
 */
package com.obvador.app.client.data.datasource.network.mapper

import com.obvador.app.client.data.datasource.network.model.NetworkBigSpin
import com.obvador.app.client.domain.models.BigSpin

class BigSpinMapper(private val networkToDomainBigSpinSliceMapper: BigSpinSliceMapper) {

    fun map(origin: NetworkBigSpin): BigSpin {

        // A missing campaign id becomes 0, and missing promotions become an empty slice list.
        return BigSpin(
            campaignId = origin.campaignId ?: 0,
            slices = origin.promotions?.map { promotion ->
                networkToDomainBigSpinSliceMapper.map(promotion)
            } ?: emptyList()
        )
    }
}
