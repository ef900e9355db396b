/*
 * Fetches every store through StoreRepository and returns the repository's Observable of Result
 * with no added mapping or filtering.
 */
package com.obvador.app.platform.domain.interactor.store

import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.domain.repository.StoreRepository

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Get all stores
 */
class StoresInteractor @Inject constructor(private val storeRepository: StoreRepository) {

    /**
     *  Get all the stores
     */
    fun getStores(): Observable<Result<List<Store>>> {
        return storeRepository.getStores()
    }

}
