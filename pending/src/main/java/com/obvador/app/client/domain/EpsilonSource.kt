package com.obvador.app.client.domain

import com.obvador.app.client.domain.models.AddressValidationResult
import com.obvador.app.client.domain.models.CreateEpsilonRequest
import com.obvador.app.platform.domain.models.Result
import io.reactivex.Observable

/**
 * Epsilon source
 */
interface EpsilonSource {

  /**
   * fetch epsilon
   */
  fun fetchEpsilon(
    createEpsilonRequest: CreateEpsilonRequest
  ): Observable<Result<AddressValidationResult>>
}
