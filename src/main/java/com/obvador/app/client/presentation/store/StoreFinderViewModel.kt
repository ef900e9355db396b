package com.obvador.app.client.presentation.store

import android.location.Location
import androidx.lifecycle.LiveData
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.domain.permission.models.PermissionState

/**
 * State and actions for the store finder screen and its tabs.
 */
interface StoreFinderViewModel {

    fun loadStores()

    fun searchStores(query: String)

    val locationLiveData: LiveData<Location?>

    val loadingLiveData: LiveData<Boolean>

    val permissionLiveData: LiveData<PermissionState>

    val permissionRequestLiveData: LiveData<Unit>

    val noStoresLiveData: LiveData<Unit>

    /**
     * LiveData for error on the search view. Can be used for empty view or to retry the loaders.
     */
    val errorLiveData: LiveData<Unit>

    /**
     * LiveData that can be used by the nearby view.
     */
    val nearbyStoresLiveData: LiveData<List<Store>>

    /**
     * LiveData that can be used by the all list view or the map view.
     */
    val storesLiveData: LiveData<List<Store>>

    fun onPermissionDenied()

    fun onRetry()

    /**
     * Null coordinates are passed on when no location is known yet.
     */
    fun searchNearby(lat: Double?, lng: Double?)

    /**
     * Updates the current location; null is allowed.
     */
    fun setLocation(location: Location?)
}
