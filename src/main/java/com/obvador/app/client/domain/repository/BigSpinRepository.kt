/*
 * Mixes two concurrency styles. Stored spin results are read as a coroutine Flow and written with
 * a suspend call, authentication returns an RxJava Single, and winner submission suspends. Callers
 * need a matching coroutine scope or Rx subscription for each method.
 */
package com.obvador.app.client.domain.repository

import com.obvador.app.client.domain.models.BigSpin
import com.obvador.app.client.domain.models.BigSpinResult
import com.obvador.app.client.domain.models.BigSpinWinnerPayload
import com.obvador.app.platform.domain.models.dto.Authentication
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface BigSpinRepository {

    fun getBigSpinResults(): Flow<BigSpinResult>

    suspend fun saveBigSpinResult(bigSpinResult: BigSpinResult)

    fun authenticate(authentication: Authentication): Single<PoqResult<BigSpin, Notice>>

    suspend fun submitBigSpinWinner(payload: BigSpinWinnerPayload): PoqResult<Unit, Notice>
}
