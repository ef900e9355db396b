/*
 * Serves NearbyStoresRepository by passing latitude and longitude, which may be null, straight to
 * StoreRepository.getStoresNearby and returning its result unchanged.
 */
package com.obvador.app.client.domain

import com.obvador.app.client.data.repository.store.StoreRepository
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.models.Store
import io.reactivex.Observable

class StoreLookupUseCase(
  private val storeRepository: StoreRepository
) : NearbyStoresRepository {

  override fun getNearbyStores(lat: Double?, lng: Double?): Observable<Result<List<Store>>> {
    return storeRepository.getStoresNearby(lat, lng)
  }
}
