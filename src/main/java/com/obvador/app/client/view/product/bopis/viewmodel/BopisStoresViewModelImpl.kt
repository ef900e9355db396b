/*
 * Drives the store-picker screen for one SKU. Each load action goes through fetchStores, which
 * asks the availability provider for a pager, caches it in viewModelScope and pushes every emitted
 * PagingData into stores. The subscription is added to compositeDisposable. The view reports
 * paging load states back through updateLoadState, which derives the loading, error and empty
 * flags. Selecting a store notifies the favourite-store listener and then the selection sink, and
 * clearing sends null to the sink.
 */
package com.obvador.app.client.view.product.bopis.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.rxjava2.cachedIn
import com.obvador.app.client.domain.interactor.ProductAvailabilityProvider
import com.obvador.app.client.domain.interactor.StoreSelectionSink
import com.obvador.app.client.domain.StoreListener
import com.obvador.app.client.domain.model.BopisStore
import com.obvador.app.platform.domain.permission.models.PermissionState
import io.reactivex.rxkotlin.addTo

@Suppress("EXPERIMENTAL_API_USAGE")
class BopisStoresViewModelImpl(
    private val sku: String,
    private val favoriteStoreId: String?,
    private val notAvailableShipToStore: Boolean?,
    private val getBopisStoresList: ProductAvailabilityProvider,
    private val saveFavouriteStore: StoreListener,
    private val selectBopisStore: StoreSelectionSink
) : BopisStoresViewModel() {

    override val stores: MutableLiveData<PagingData<BopisStore>?> = MutableLiveData()

    override val permissionStatus: MutableLiveData<PermissionState?> = MutableLiveData()

    private val loading: MutableLiveData<Boolean> = MutableLiveData()

    override val isEmpty: LiveData<Boolean>
        get() = empty
    private val empty: MutableLiveData<Boolean> = MutableLiveData()

    override val isError: LiveData<Boolean>
        get() = error
    private val error: MutableLiveData<Boolean> = MutableLiveData()

    override val isLoading: LiveData<Boolean>
        get() = loading

    private fun handleStoresList(pagingData: PagingData<BopisStore>) {
        stores.value = pagingData
    }

    private fun fetchStores(
        sku: String,
        zipCode: String? = null,
        lat: Double? = null,
        lng: Double? = null
    ) {
        // favoriteStoreId and notAvailableShipToStore come from the constructor, so every search
        // sends the same values and only the location inputs vary.
        val response = getBopisStoresList.getProductAvailability(
            sku = sku,
            zipCode = zipCode,
            lat = lat,
            lng = lng,
            notAvailableShipToStore = notAvailableShipToStore,
            favoriteStoreId = favoriteStoreId
        ).pager.cachedIn(viewModelScope)
        // Every emission replaces the current value of stores.
        response.subscribe { handleStoresList(it) }.addTo(compositeDisposable)
    }

    override fun selectStore(store: BopisStore) {
        // The listener is told first, then the sink records the choice for this sku.
        saveFavouriteStore.onStoreChanged(store)
        selectBopisStore.selectStore(sku, store)
    }

    override fun updateLoadState(loadStates: CombinedLoadStates, items: List<BopisStore>) {
        // Only the refresh state counts, so append or prepend loads never toggle these flags. For
        // example, a refresh that is Loading with zero items gives loading true, error false and
        // empty true.
        loading.value = loadStates.refresh is LoadState.Loading
        error.value = loadStates.refresh is LoadState.Error
        // Comes from the passed items rather than the load state, so it is also true while the
        // first refresh is still running.
        empty.value = items.isEmpty()
    }

    override fun searchByZipCode(zipCode: String) {
        fetchStores(sku, zipCode = zipCode)
    }

    override fun loadStores() {
        // Passes no zip code or coordinates, so only sku and the constructor options reach the
        // provider.
        fetchStores(sku)
    }

    override fun loadStoresNearby(lat: Double, lng: Double) {
        fetchStores(sku, lat = lat, lng = lng)
    }

    override fun clearSelectedStore() {
        // Null tells the sink that no store is chosen for this sku.
        selectBopisStore.selectStore(sku, null)
    }

    override fun updatePermissionStatus(permissionStatus: PermissionState) {
        this.permissionStatus.value = permissionStatus
    }
}
