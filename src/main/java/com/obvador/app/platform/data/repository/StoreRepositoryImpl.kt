/*
 * Serves store data from the network and keeps the user's favourite store id locally. Network
 * reads hand a Single to RepositoryNetwork.sendSingle. Favourite writes and reads go through
 * FavouriteStoreSource and apply the shared SchedulerProvider transformer. Saving a selected store
 * and adding a favourite share the same single write path.
 */
package com.obvador.app.platform.data.repository

import com.obvador.app.platform.data.network.apiservice.StoreApiService
import com.obvador.app.platform.data.storage.FavouriteStoreSource
import com.obvador.app.platform.domain.models.Result
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.domain.repository.StoreRepository
import com.obvador.app.platform.util.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class StoreRepositoryImpl @Inject constructor(
    private val storeStorage: FavouriteStoreSource,
    private val repositoryNetwork: RepositoryNetwork,
    private val storeApiService: StoreApiService
) : StoreRepository {

    override fun getStores(): Observable<Result<List<Store>>> {
        return repositoryNetwork.sendSingle(storeApiService.getStores())
    }

    override fun getStore(storeId: Int): Observable<Result<Store>> {
        return repositoryNetwork.sendSingle(storeApiService.getStore(storeId))
    }

    /**
     * An alias for getStore, with an identical network call and result.
     */
    override fun getStoreById(storeId: Int): Observable<Result<Store>> = getStore(storeId)

    /**
     * Completes once the favourite write finishes and drops its Result. It is cold, so nothing is
     * saved until it is subscribed.
     */
    override fun saveSelectedStore(storeId: Int): Completable = addFavourite(storeId).ignoreElements()

    /**
     * Overwrites any earlier favourite, so only one id is kept.
     */
    private fun saveFavourite(storeId: Int): Result<Unit> {
        storeStorage.setFavouriteStoreId(storeId)
        return Result.createSuccessfulModel(Unit)
    }

    /**
     * Streams every change from storage. For example, a stored 12 maps to a Result holding 12,
     * while Int.MIN_VALUE maps to a Result holding null.
     */
    override fun getFavouriteStoreIds(): Observable<Result<Int?>> {
        // Int.MIN_VALUE stands for "no favourite store saved"
        return storeStorage.observeFavouriteStoreId()
            .map { Result.createSuccessfulModel(if (it == Int.MIN_VALUE) null else it) }
            .compose(SchedulerProvider.subscribeOnIOAndObserveOnMain())
    }

    override fun getStoresByPostalCode(postalCode: String): Observable<Result<List<Store>>> {
        return repositoryNetwork.sendSingle(storeApiService.getStoresByPostalCode(postalCode))
    }

    /**
     * The write runs when subscribed, and any storage exception reaches the subscriber as onError.
     */
    override fun addFavourite(storeId: Int): Observable<Result<Unit>> {
        return Observable.fromCallable { saveFavourite(storeId) }
            .compose(SchedulerProvider.subscribeOnIOAndObserveOnMain())
    }
}
