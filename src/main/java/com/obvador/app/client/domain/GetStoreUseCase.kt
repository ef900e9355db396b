/*
 * Fetches one store by passing both ids, either of which may be null, to StoreRepository; choosing
 * between them is left to the repository.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.data.repository.store.StoreRepository
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.models.Store
import io.reactivex.Observable
import javax.inject.Inject

class GetStoreUseCase @Inject constructor(private val storeRepository: StoreRepository) {

  fun getStore(storeId: Int?, externalStoreId: String?): Observable<Result<Store>> {

    return storeRepository.getStore(storeId, externalStoreId)
  }

}
