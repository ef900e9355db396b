/*
 * Builds the store finder view model for a ViewModelProvider: three use cases come in through the
 * constructor, while the distance calculator is resolved from Koin on each create call.
 */
package com.obvador.app.client.presentation.store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvador.app.client.domain.DistanceCalculator
import com.obvador.app.client.domain.GetStoresByZipUseCase
import com.obvador.app.client.domain.NearbyStoresRepository
import com.obvador.app.platform.domain.interactor.permissions.GetLocationPermissionStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class StoreFinderViewModelFactory(
    private val storesByLocationUseCase: NearbyStoresRepository,
    private val storesByZipCodeUseCase: GetStoresByZipUseCase,
    private val locationAvailabilityUseCase: GetLocationPermissionStatus
) : ViewModelProvider.Factory, KoinComponent {

    /**
     * Ignores modelClass and always returns a new StoreFinderViewModelImpl, so Koin must already
     * hold a DistanceCalculator binding when the provider first asks for the model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast holds only when modelClass is a supertype of StoreFinderViewModelImpl;
        // any other class fails at the caller.
        return StoreFinderViewModelImpl(
            storesByLocationUseCase,
            storesByZipCodeUseCase,
            locationAvailabilityUseCase,
            get<DistanceCalculator>()
        ) as T
    }
}
