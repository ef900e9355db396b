package com.obvador.app.platform.data.network.apiservice

import com.obvador.app.platform.domain.models.Store
import io.reactivex.Single

/**
 * Store service definition.
 */
interface StoreApiService {

    /**
     * Get Store.
     *
     * @param storeId Store identifier.
     * @return Store Details.
     */
    fun getStore(storeId: Int): Single<Store>

    /**
     * Get all stores.
     *
     * @return list of store.
     */
    fun getStores(): Single<List<Store>>

    /**
     * Get Stores by postal code.
     *
     * @param postalCode postal code.
     * @return list of store.
     */
    fun getStoresByPostalCode(postalCode: String): Single<List<Store>>
}
