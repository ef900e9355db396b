package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.models.Store
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Stores: one by id, those near a postal code, and the store the user picked.
 */
interface StoreRepository {

    fun getStoreById(storeId: Int): Observable<Result<Store>>

    fun getStoresByPostalCode(postalCode: String): Observable<Result<List<Store>>>

    fun saveSelectedStore(storeId: Int): Completable
}
