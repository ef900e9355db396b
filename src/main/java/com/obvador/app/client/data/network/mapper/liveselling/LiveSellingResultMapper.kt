/*
 * Applies the live-selling list mapping inside a PoqResult. A successful response is converted
 * through the list mapper, and a failure is returned unchanged with its Notice, so the caller gets
 * either the event list or the original error.
 */
package com.obvador.app.client.data.network.mapper.liveselling

import com.obvador.app.client.data.models.liveselling.NetworkLiveSellingResponse
import com.obvador.app.client.domain.models.LiveSellingEvent
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

class LiveSellingResultMapper(
    private val networkToDomainLiveSellingEventMapper: LiveSellingListMapper,
) : Mapper<PoqResult<List<LiveSellingEvent>, Notice>, PoqResult<NetworkLiveSellingResponse, Notice>> {

    override fun map(origin: PoqResult<NetworkLiveSellingResponse, Notice>): PoqResult<List<LiveSellingEvent>, Notice> = when (origin) {
        is PoqResult.Success -> PoqResult.Success(value = networkToDomainLiveSellingEventMapper.map(origin.value))
        is PoqResult.Failure -> origin
    }
}
