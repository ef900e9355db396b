package com.obvador.app.client.data.network.apiservice.store

import com.obvador.app.client.data.models.HotTopicNetworkStore
import com.obvador.app.client.data.network.api.store.HotTopicStoreApi
import com.obvador.app.platform.domain.interactor.countryconfig.CurrentCountryConfigProvider
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import io.reactivex.Single
import javax.inject.Inject

/**
 * Gets store data for Hot Topic from the server.
 *
 */

class StoreApiService @Inject constructor(
    private val countryConfig: CurrentCountryConfigProvider,
    private val storeApi: HotTopicStoreApi,
    private val storeListNetworkMapper: SafeListMapperImpl<Store, HotTopicNetworkStore>,
    private val hotTopicStoreNetworkMapper: Mapper<Store, HotTopicNetworkStore>
) {

    /**
     * Finds a list of stores with location into consideration.
     *
     * @param lat The location latitude.
     * @param lng The location longitude.
     * @return A [Single] listing the stores.
     *
     */
    fun getStoresByLocation(lat: Double?, lng: Double?): Single<List<Store>> =
        storeApi.getStoresByLocation(countryConfig.getCurrentCountryConfig().appId, lat, lng)
            .map(storeListNetworkMapper::map)

    /**
     * Finds a list of stores based on a search term.
     *
     * @param searchTerm - The search term.
     * @return A [Single] listing the stores.
     *
     */
    fun getStoresByZipCode(searchTerm: String): Single<List<Store>> {
        // Like the other store calls, this sends the current country's app id, and no scheduler is
        // set. The result list goes through the list mapper.
        return storeApi.getStoresByZipCode(countryConfig.getCurrentCountryConfig().appId, searchTerm)
            .map(storeListNetworkMapper::map)
    }

    /**
     * Gets the store information for the requested store.
     *
     * @param storeId - the store id, 0 is sent when null
     * @param externalStoreId - the external store id
     *
     */
    fun getStoreDetails(storeId: Int?, externalStoreId: String?): Single<Store> =
        storeApi.getStoreDetails(
            countryConfig.getCurrentCountryConfig().appId,
            storeId ?: 0,
            externalStoreId
        ).map(hotTopicStoreNetworkMapper::map)
}
