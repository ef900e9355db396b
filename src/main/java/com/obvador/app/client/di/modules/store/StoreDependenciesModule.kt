/*
 * Wires the store finder feature: the store repository feeds two lookup use cases, one by location
 * and one by zip code. These, with the location permission check, go into a factory, and the
 * factory is used to get the store finder view model scoped to the activity.
 */
package com.obvador.app.client.di.modules.store

import androidx.lifecycle.ViewModelProvider
import com.obvador.app.client.data.repository.store.StoreRepository
import com.obvador.app.client.domain.GetStoresByZipUseCase
import com.obvador.app.client.domain.NearbyStoresRepository
import com.obvador.app.client.domain.StoreLookupUseCase
import com.obvador.app.client.presentation.store.StoreFinderViewModel
import com.obvador.app.client.presentation.store.StoreFinderViewModelImpl
import com.obvador.app.client.presentation.store.StoreFinderViewModelFactory
import com.obvador.app.platform.domain.interactor.permissions.GetLocationPermissionStatus
import com.obvador.app.platform.presentation.main.view.BottomNavigationActivity

class StoreDependenciesModule {

    fun provideGetStoresByLocation(hotTopicStoreRepository: StoreRepository): NearbyStoresRepository {
        // The location lookup is exposed through the NearbyStoresRepository type but built as
        // StoreLookupUseCase.
        return StoreLookupUseCase(hotTopicStoreRepository)
    }

    fun provideGetStoresByZipCode(hotTopicStoreRepository: StoreRepository): GetStoresByZipUseCase {
        return GetStoresByZipUseCase(hotTopicStoreRepository)
    }

    fun provideFindStoreViewModel(
        activity: BottomNavigationActivity,
        findStoreViewModelFactory: StoreFinderViewModelFactory
    ): StoreFinderViewModel {
        // The provider is keyed on the activity, so one view model lives as long as the activity;
        // the factory runs only when none exists yet and must be able to build
        // StoreFinderViewModelImpl.
        return ViewModelProvider(activity, findStoreViewModelFactory)
            .get(StoreFinderViewModelImpl::class.java)
    }

    fun provideFindStoreViewModelFactory(
        getStoresByLocation: NearbyStoresRepository,
        getStoresByZipCode: GetStoresByZipUseCase,
        getLocationAvailability: GetLocationPermissionStatus
    ): StoreFinderViewModelFactory {
        // Arguments go in the order location, zip code, then permission status.
        return StoreFinderViewModelFactory(getStoresByLocation, getStoresByZipCode, getLocationAvailability)
    }

}
