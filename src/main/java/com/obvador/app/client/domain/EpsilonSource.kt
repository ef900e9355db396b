package com.obvador.app.client.domain

import com.obvador.app.client.domain.models.HotTopicValidateAddressData
import com.obvador.app.client.domain.models.HotTopicCreateEpsilonRequest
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
    createEpsilonRequest: HotTopicCreateEpsilonRequest
  ): Observable<Result<HotTopicValidateAddressData>>
}
