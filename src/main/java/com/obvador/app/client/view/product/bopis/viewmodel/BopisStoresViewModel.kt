/*
 * Abstract contract for the store-picker screen: three ways to load stores (default, nearby, by
 * zip code), store selection and clearing, and LiveData outputs for paging data, load flags and
 * location permission state.
 */
package com.obvador.app.client.view.product.bopis.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import com.obvador.app.client.domain.model.BopisStore
import com.obvador.app.platform.domain.permission.models.PermissionState
import com.obvador.core.presentation.viewmodel.BaseViewModel

abstract class BopisStoresViewModel : BaseViewModel() {

    abstract fun loadStores()

    abstract fun loadStoresNearby(lat: Double, lng: Double)

    abstract fun updatePermissionStatus(permissionStatus: PermissionState)

    /**
     * Takes the paging adapter's combined load states and current items so the screen flags can be
     * derived from both.
     */
    abstract fun updateLoadState(loadStates: CombinedLoadStates, items: List<BopisStore>)

    abstract fun searchByZipCode(zipCode: String)

    abstract fun selectStore(store: BopisStore)

    abstract fun clearSelectedStore()

    abstract val isEmpty: LiveData<Boolean>

    abstract val isError: LiveData<Boolean>

    abstract val isLoading: LiveData<Boolean>

    /**
     * Null until the first load delivers paging data.
     */
    abstract val stores: LiveData<PagingData<BopisStore>?>

    abstract val permissionStatus: LiveData<PermissionState?>
}
