/*
 * Fetches the stores for one postal code by delegating to StoreRepository and returns its
 * Observable of Result unchanged.
 */
package com.obvador.app.platform.domain.interactor.store

import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.domain.repository.StoreRepository

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Get stores by postal code
 */
class StoreByPostalCodeInteractor @Inject constructor(private val storeRepository: StoreRepository) {

    /**
     * Get the stores by postal code
     */
    fun getStoresByPostalCode(postalCode: String): Observable<Result<List<Store>>> {
        // The postal code is passed on as given, with no trimming or validation here.
        return storeRepository.getStoresByPostalCode(postalCode)
    }

}
