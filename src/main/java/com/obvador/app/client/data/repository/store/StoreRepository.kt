/*
 * Loads stores from the store API and puts the saved favorite store at the head of each list
 * result. The nearby and search lists pass through mapRepositoryModel, while the single-store
 * lookup is returned as sent. Matching compares the second element of each Store's custom Pair
 * with the favorite's external id, the same Pair shape that toFavoriteStoreModel builds.
 */
package com.obvador.app.client.data.repository.store

import com.obvador.app.client.data.network.apiservice.store.StoreApiService
import com.obvador.app.client.domain.FavoriteStoreProvider
import com.obvador.app.client.domain.models.HotTopicFavoriteStore
import com.obvador.app.platform.data.repository.RepositoryNetwork
import com.obvador.app.platform.domain.models.RepositoryModel
import com.obvador.app.platform.domain.models.Store
import io.reactivex.Observable
import javax.inject.Inject

class StoreRepository @Inject constructor(
    private val repositoryNetwork: RepositoryNetwork,
    private val getFavoriteStore: FavoriteStoreProvider,
    private val storeApiService: StoreApiService
) {
    fun getStoresNearby(
        lat: Double?,
        lng: Double?

    ): Observable<RepositoryModel<List<Store>>> {
        return repositoryNetwork.sendSingle(
            storeApiService.getStoresByLocation(lat, lng)
        ).map(this::mapRepositoryModel)
    }

    /**
     * Unlike the two list queries, the detail result is never reordered or merged with the
     * favorite store.
     */
    fun getStore(
        storeId: Int?,
        externalStoreId: String?

    ): Observable<RepositoryModel<Store>> {
        return repositoryNetwork.sendSingle(
            storeApiService.getStoreDetails(storeId, externalStoreId)
        )
    }

    /**
     * The search term is sent unchanged to the zip-code lookup endpoint.
     */
    fun searchStores(
        searchTerm: String

    ): Observable<RepositoryModel<List<Store>>> {
        return repositoryNetwork.sendSingle(
            storeApiService.getStoresByZipCode(searchTerm)
        ).map(this::mapRepositoryModel)
    }
    private fun mapRepositoryModel(
        repositoryModel: RepositoryModel<List<Store>>
    ): RepositoryModel<List<Store>> {
        // The original model is returned as is when no favorite is saved, when the call failed, or
        // when it carries no data.
        val favoriteStore = getFavoriteStore.getFavoriteStore() ?: return repositoryModel
        if (!repositoryModel.isSuccess || repositoryModel.data == null) {
            return repositoryModel
        }

        val requested = repositoryModel.data!!
        val matchingStore = requested.firstOrNull {
            (it.custom as? Pair<*, *>)?.second as String? == favoriteStore.externalId
        }

        // Example: with [A, B, C] and B matching the favorite, the result is [B, A, C]; with no
        // match it is [F, A, B, C], where F is built from the favorite record.
        val storeList = requested.toMutableList()
        if (matchingStore != null) {
            storeList.remove(matchingStore) // don't modify original request model
            storeList.add(0, matchingStore)
        } else {
            // add favorite store if it doesn't exist in the list
            storeList.add(0, favoriteStore.toFavoriteStoreModel())
        }

        return RepositoryModel.success(storeList)
    }
    /**
     * The favorite's external id doubles as the numeric id when it parses as an Int, otherwise id
     * is null; custom is set so this store matches the lookup in mapRepositoryModel.
     */
    private fun HotTopicFavoriteStore.toFavoriteStoreModel(): Store {
        return Store.create(
            id = externalId?.toIntOrNull(),
            name = name,
            address = address,
            city = city,
            county = county,
            postCode = postCode,
            phone = phone,
            custom = "externalStoreId" to externalId
        )
    }

}
