/*
 * Searches stores by zip code, passing the code unchanged to StoreRepository.searchStores and
 * returning its Observable of a Result wrapping the store list.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.data.repository.store.StoreRepository
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.models.Store
import io.reactivex.Observable
import javax.inject.Inject

class GetStoresByZipUseCase @Inject constructor(
  private val storeRepository: StoreRepository
) {

  fun getStoresByZipCode(zipCode: String): Observable<Result<List<Store>>> {
    return storeRepository.searchStores(zipCode)
  }
}
