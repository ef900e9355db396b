/*
 * Submits a Big Spin winner payload through BigSpinRepository, suspending until it answers, and
 * returns its PoqResult<Unit, Notice> unchanged to the caller.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.domain.models.BigSpinWinnerPayload
import com.obvador.app.client.domain.repository.BigSpinRepository
import com.obvador.platform.poqresult.Notice
import com.obvador.platform.poqresult.PoqResult

class SubmitBigSpinWinnerUseCase(
  private val bigSpinRepository: BigSpinRepository
) {
  suspend fun submitBigSpinWinner(bigSpinWinnerPayload: BigSpinWinnerPayload): PoqResult<Unit, Notice> {
    return bigSpinRepository.submitBigSpinWinner(bigSpinWinnerPayload)
  }
}
