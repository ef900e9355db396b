/*
 * Drives the store finder screen through LiveData: a zip code or location search loads stores via
 * RxJava, handleStores keeps them, fills in distances only for location searches, and posts them
 * to storesLiveData, which the mediator nearbyStoresLiveData re-emits sorted by distance.
 * loadStores must run first, because it wires that mediator and subscribes to permission status;
 * before that, results reach storesLiveData but never nearbyStoresLiveData. Each search sets
 * loading true and clears it when its stream ends, and an empty result also fires
 * noStoresLiveData.
 */
package com.obvador.app.client.presentation.store

import android.location.Location
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.obvador.app.client.domain.DistanceCalculator
import com.obvador.app.client.domain.GetStoresByZipUseCase
import com.obvador.app.client.domain.NearbyStoresRepository
import com.obvador.app.platform.domain.interactor.permissions.GetLocationPermissionStatus
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.domain.permission.models.PermissionState
import com.obvador.core.presentation.livedata.SingleEventLiveData
import com.obvador.core.presentation.viewmodel.BaseViewModel
import io.reactivex.rxkotlin.addTo

class StoreFinderViewModelImpl(
    private val storesByLocationUseCase: NearbyStoresRepository,
    private val storesByZipCodeUseCase: GetStoresByZipUseCase,
    private val locationAvailabilityUseCase: GetLocationPermissionStatus,
    private val distanceUseCase: DistanceCalculator
) : BaseViewModel(), StoreFinderViewModel {

    // LiveData
    override val errorLiveData = SingleEventLiveData<Unit>()
    override val noStoresLiveData = MutableLiveData<Unit>()
    override val storesLiveData = MutableLiveData<List<Store>>()
    /**
     * Emits only after loadStores has added storesLiveData as its source, and always carries the
     * sorted copy.
     */
    override val nearbyStoresLiveData = MediatorLiveData<List<Store>>()
    override val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Written by setLocation and read back by applyLastKnownLocation when location results arrive.
     */
    override val locationLiveData = MutableLiveData<Location?>()
    override val permissionLiveData = MutableLiveData<PermissionState>()
    override val permissionRequestLiveData = MutableLiveData<Unit>()

    // call state
    private var locationSearchActive = false

    // data
    private var stores = emptyList<Store>()

    // Stores without a distance come first
    class StoreDistanceComparator : Comparator<Store> {
        // compareValues ranks null below any distance, so distances null, 2.0 and 0.5 sort as
        // null, 0.5, 2.0.
        override fun compare(store1: Store, store2: Store): Int =
            compareValues(store1.distance, store2.distance)
    }

    override fun setLocation(location: Location?) {
        // A null location is dropped, so the last known location stays in place.
        location ?: return
        postLocation(location)
        // loadingLiveData starts with no value, so the first location only gets recorded; only
        // after a search has finished and posted false does a new location start a nearby search.
        if (loadingLiveData.value == false) {
            searchNearby(location.latitude, location.longitude)
        }
    }

    override fun loadStores() {

        // Each call adds another permission subscription to compositeDisposable.
        locationAvailabilityUseCase
                .observeStatus()
                .subscribe(this::postPermission)
                .addTo(compositeDisposable)

        // Setup the mediator which sorts the stores before returning them
        nearbyStoresLiveData.removeSource(storesLiveData)
        // MediatorLiveData rejects the same source added twice with a different observer, so
        // removing it first lets loadStores run more than once.
        nearbyStoresLiveData.addSource(storesLiveData) { stores ->
            stores?.let {
                // sortedWith returns a new list, so the list held by storesLiveData keeps its
                // original order.
                postStores(stores.sortedWith(StoreDistanceComparator()))
            }
        }
    }

    // region Getters









    // endregion

    override fun searchStores(zipCode: String) {
        postLoading(true)
        // Cleared so handleStores leaves distances untouched for zip code results.
        locationSearchActive = false

        // doFinally resets loading whether the stream succeeds, fails or is disposed.
        storesByZipCodeUseCase
                .getStoresByZipCode(zipCode)
                .doFinally { postLoading(false) }
                .subscribe { result ->
                    if (result.isSuccess) {
                        handleStores(result.data)
                    } else {
                        postLoadError()
                    }
                }
                .addTo(compositeDisposable)
    }

    /**
     * Permission denial shows the same empty state as a search that finds nothing.
     */
    override fun onPermissionDenied() = signalNoStores()

    private fun signalNoStores() {
        noStoresLiveData.value = Unit
    }

    override fun searchNearby(lat: Double?, lng: Double?) {
        postLoading(true)
        // The flag reflects the most recently started search, and handleStores reads it only when
        // results arrive.
        locationSearchActive = true

        storesByLocationUseCase
                .getNearbyStores(lat, lng)
                .doFinally { postLoading(false) }
                .subscribe { result ->
                    if (result.isSuccess) {
                        handleStores(result.data)
                    } else {
                        postLoadError()
                    }
                }
                .addTo(compositeDisposable)
    }

    override fun onRetry() {
        // Emits an event only; what handles the permission request is left to observers.
        permissionRequestLiveData.value = Unit
    }

    // region Helpers

    private fun applyLastKnownLocation() {
        // With a recorded location, distances are computed on the new stores; without one, they
        // are cleared.
        locationLiveData.value?.let { location ->
            computeDistances(location)
        } ?: clearDistances()
    }

    // endregion

    // region PostLiveData

    private fun postStores(stores: List<Store>?) {
        // A null list becomes empty, so observers always get a list.
        nearbyStoresLiveData.value = stores ?: emptyList()
    }

    private fun postLoadError() {
        errorLiveData.value = Unit
    }

    /**
     * LiveData.setValue must run on the main thread, so every Rx chain calling these helpers has
     * to deliver there.
     */
    private fun postLoading(loading: Boolean) {
        loadingLiveData.value = loading
    }

    private fun postLocation(location: Location) {
        locationLiveData.value = location
    }

    private fun postPermission(permissionState: PermissionState) {
        permissionLiveData.value = permissionState
    }

    // endregion

    // region PostNearby

    private fun postNearbyStores(stores: List<Store>?) {
        storesLiveData.value = stores ?: emptyList()
    }

    // endregion

    // region Distance

    private fun clearDistances() {
        // Changes Store objects in place, acting on the list last posted to storesLiveData.
        storesLiveData.value?.forEach { store ->
            store.distance = null
        }
    }

    private fun computeDistances(location: Location) {
        // Writes each distance into the Store itself, so the sorted copy the mediator posts
        // carries the same values.
        stores.forEach { store ->
            store.distance = distanceUseCase.distanceTo(
                    store.latitude,
                    store.longitude,
                    location
            )
        }
    }

    // endregion

    // region Stores

    private fun handleStores(stores: List<Store>) {
        // Kept before distances are applied, because computeDistances reads this field.
        this.stores = stores

        // Only search by location displays the measured distances
        if (locationSearchActive) {
            applyLastKnownLocation()
        }

        // Posted after distances are set, so the mediator sorts by the updated values.
        postNearbyStores(this.stores)

        // if no stores were found, send no stores event
        if (stores.isEmpty()) {
            // An empty list is still posted first, clearing the shown stores before the no stores
            // event.
            signalNoStores()
        }
    }

    // endregion

}
