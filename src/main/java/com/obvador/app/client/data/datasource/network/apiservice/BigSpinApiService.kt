/*
 * Wraps the spin-wheel API so both calls return PoqResult instead of raw errors. The slice fetch
 * goes through the shared ResultTransformer on the IO scheduler. The winner notice is a suspend
 * call whose thrown errors are mapped to a Notice directly.
 */
package com.obvador.app.client.data.datasource.network.apiservice

import com.obvador.app.client.data.datasource.network.api.BigSpinApi
import com.obvador.app.client.data.datasource.network.model.NetworkBigSpin
import com.obvador.app.client.data.datasource.network.model.NetworkBigSpinWinnerPayload
import com.obvador.app.platform.data.network.apiservice.ResultTransformer
import com.obvador.app.platform.mapper.Mapper
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class BigSpinApiService(
    private val bigSpinApi: BigSpinApi,
    private val poqResultMapper: ResultTransformer<Notice>,
    private val poqErrorMapper: Mapper<Notice, Throwable>,
) {

    fun fetchSlices(
        headersMap: Map<String, String>
    ): Single<PoqResult<NetworkBigSpin, Notice>> {
        return poqResultMapper.mapToResult(bigSpinApi.getSlices(headersMap))
            .subscribeOn(Schedulers.io())
    }

    suspend fun setBigSpinWinner(
        payload: NetworkBigSpinWinnerPayload
    ): PoqResult<Unit, Notice> {
        // Any Throwable from the call becomes a Failure built by poqErrorMapper. A normal return
        // becomes Success(Unit), since the endpoint yields no data.
        return try {
            bigSpinApi.setBigSpinWinner(payload)
            PoqResult.Success(Unit)
        } catch (t: Throwable) {
            PoqResult.Failure(poqErrorMapper.map(t))
        }
    }
}
