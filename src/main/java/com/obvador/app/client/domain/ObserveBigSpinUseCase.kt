/*
 * Exposes the repository's flow of BigSpin results unchanged; invoke returns it without
 * collecting, so the caller decides when collection starts.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.domain.models.BigSpinResult
import com.obvador.app.client.domain.repository.BigSpinRepository
import kotlinx.coroutines.flow.Flow

class ObserveBigSpinUseCase(
  private val bigSpinRepository: BigSpinRepository
) {

  operator fun invoke(): Flow<BigSpinResult> {
    return bigSpinRepository.getBigSpinResults()
  }
}
