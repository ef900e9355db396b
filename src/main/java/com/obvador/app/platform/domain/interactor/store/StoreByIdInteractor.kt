package com.obvador.app.platform.domain.interactor.store

import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.domain.repository.StoreRepository

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Get store by Id
 */
class StoreByIdInteractor @Inject constructor(private val storeRepository: StoreRepository) {

    /**
     * Get a store by a given id
     */
    fun getStoreById(storeId: Int): Observable<Result<Store>> {
        // The call is passed straight through; the Result from the repository reaches the caller
        // without mapping or error handling here.
        return storeRepository.getStoreById(storeId)
    }
}
