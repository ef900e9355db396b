/*
 * Fetches stores from the remote store API and turns the network models into domain Store objects.
 * Every request is scoped by the configured app id. Each method returns a Single that runs the API
 * call and then applies the list mapper or the single-item mapper to the response.
 */
package com.obvador.app.platform.data.network.apiservice

import com.obvador.app.platform.data.network.api.store.apis.StoreApi
import com.obvador.app.platform.data.network.api.store.models.NetworkStore
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import com.obvador.app.platform.model.AppConfig
import io.reactivex.Single
import javax.inject.Inject

class StoreRemoteDataSource @Inject constructor(
    private val appConfig: AppConfig,
    private val storeApi: StoreApi,
    private val storeListNetworkMapper: SafeListMapperImpl<Store, NetworkStore>,
    private val storeNetworkMapper: Mapper<Store, NetworkStore>
) : StoreApiService {

    override fun getStores(): Single<List<Store>> {
        // The list mapper converts the whole response list in one call.
        return storeApi.getStores(appConfig.appId)
            .map { list -> storeListNetworkMapper.map(list) }
    }

    override fun getStore(storeId: Int): Single<Store> {
        return storeApi.getStoreDetails(appConfig.appId, storeId)
            .map { storeNetworkMapper.map(it) }
    }

    override fun getStoresByPostalCode(postalCode: String): Single<List<Store>> {
        // This uses the same list mapper as getStores, so a postal-code search yields the same
        // domain shape.
        return storeApi.getStoresByZipCode(appConfig.appId, postalCode)
            .map { list -> storeListNetworkMapper.map(list) }
    }
}
