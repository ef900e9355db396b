/*
 * Suspends while BigSpinRepository saves the given result, adding no other logic.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.domain.models.BigSpinResult
import com.obvador.app.client.domain.repository.BigSpinRepository

class SaveBigSpinResultUseCase(
  private val bigSpinRepository: BigSpinRepository
) {
  suspend fun saveBigSpinResult(bigSpinResult: BigSpinResult) {
    bigSpinRepository.saveBigSpinResult(bigSpinResult)
  }
}
