package com.obvador.app.platform.domain.repository

import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.models.Store
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The stores of the app: all, one by id, those near a postal code, and the user's favourite one.
 */
interface StoreRepository {

    fun getStores(): Observable<Result<List<Store>>>

    fun getStore(storeId: Int): Observable<Result<Store>>

    fun getStoreById(storeId: Int): Observable<Result<Store>>

    /**
     * The favourite store id, or null when none was saved.
     */
    fun getFavouriteStoreIds(): Observable<Result<Int?>>

    fun getStoresByPostalCode(postalCode: String): Observable<Result<List<Store>>>

    fun addFavourite(storeId: Int): Observable<Result<Unit>>

    fun saveSelectedStore(storeId: Int): Completable
}
