/*
 * Lifts BigSpinMapper onto results: a success has its payload converted, and a failure is returned
 * unchanged with its Notice.
 */
package com.obvador.app.client.data.datasource.network.mapper

import com.obvador.app.client.data.datasource.network.model.NetworkBigSpin
import com.obvador.app.client.domain.models.BigSpin
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

class BigSpinResultMapper(private val networkToDomainBigSpinSliceListMapper: BigSpinMapper) {

    fun map(origin: PoqResult<NetworkBigSpin, Notice>): PoqResult<BigSpin, Notice> {
        return when (origin) {
            is PoqResult.Success -> {
                // Only this branch runs the big-spin mapper, so a failure never reaches it.
                PoqResult.Success(
                    networkToDomainBigSpinSliceListMapper.map(origin.value)
                )
            }
            is PoqResult.Failure -> origin
        }
    }
}
