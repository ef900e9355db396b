package com.obvador.app.client.di.modules.favoritestore

import androidx.lifecycle.ViewModelProvider
import com.obvador.app.client.data.repository.store.StoreRepository
import com.obvador.app.client.domain.GetStoresByZipUseCase
import com.obvador.app.client.domain.NearbyStoresRepository
import com.obvador.app.client.domain.StoreLookupUseCase
import com.obvador.app.client.presentation.store.StoreFinderViewModel
import com.obvador.app.client.presentation.store.StoreFinderViewModelImpl
import com.obvador.app.client.presentation.store.StoreFinderViewModelFactory
import com.obvador.app.client.view.favoritestore.HotTopicFavoriteStoreActivity
import com.obvador.app.platform.domain.interactor.permissions.GetLocationPermissionStatus

/**
 * Wires store lookup by location and by zip code into the store finder view model for the
 * favorite-store screen.
 */
class FavoriteStoreProvidesModule {

    /**
     * Provide the get store by location implementation.
     *
     * @return implementation of [NearbyStoresRepository]
     */
    fun provideGetStoresByLocation(
        hotTopicStoreRepository: StoreRepository
    ): NearbyStoresRepository {
        // The location lookup contract is satisfied by [StoreLookupUseCase] wrapping the same
        // [StoreRepository] that zip lookup uses.
        return StoreLookupUseCase(hotTopicStoreRepository)
    }

    /**
     * Provide the get store by zip code implementation.
     *
     * @return implementation of [GetStoresByZipUseCase]
     */
    fun provideGetStoresByZipCode(
        hotTopicStoreRepository: StoreRepository
    ): GetStoresByZipUseCase {
        // Zip lookup shares the repository instance passed in, so both lookups see the same store
        // data source.
        return GetStoresByZipUseCase(hotTopicStoreRepository)
    }

    /**
     * Provides the [StoreFinderViewModel] scoped to the [HotTopicFavoriteStoreActivity].
     */
    fun provideFindStoreViewModel(
        activity: HotTopicFavoriteStoreActivity,
        findStoreViewModelFactory: StoreFinderViewModelFactory
    ): StoreFinderViewModel {
        // Going through [ViewModelProvider] with the activity as owner returns the existing
        // instance across configuration changes instead of creating a new one; the factory is only
        // used when none is stored yet.
        return ViewModelProvider(activity, findStoreViewModelFactory).get(StoreFinderViewModelImpl::class.java)
    }

    /**
     * Provides the [StoreFinderViewModelFactory].
     *
     * @param getStoresByLocation Instance of [NearbyStoresRepository].
     * @param getStoresByZipCode Instance of [GetStoresByZipUseCase].
     *
     * @return A [StoreFinderViewModelFactory] object.
     */
    fun provideFindStoreViewModelFactory(
        getStoresByLocation: NearbyStoresRepository,
        getStoresByZipCode: GetStoresByZipUseCase,
        getLocationAvailability: GetLocationPermissionStatus
    ): StoreFinderViewModelFactory {
        // Both lookups and the permission status check are handed to the factory, which the view
        // model is created from on first request.
        return StoreFinderViewModelFactory(getStoresByLocation, getStoresByZipCode, getLocationAvailability)
    }
}
