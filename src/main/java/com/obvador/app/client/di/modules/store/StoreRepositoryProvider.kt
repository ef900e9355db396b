/*
 * Creates the store repository, taking its network layer, favorite store source and store API
 * service from Koin.
 */
package com.obvador.app.client.di.modules.store

import com.obvador.app.client.data.network.apiservice.store.StoreApiService
import com.obvador.app.client.data.repository.store.StoreRepository
import com.obvador.app.client.domain.FavoriteStoreProvider
import com.obvador.app.platform.data.repository.RepositoryNetwork
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import javax.inject.Singleton

class StoreRepositoryProvider : KoinComponent {
    @Singleton
    fun provideHotTopicStoreRepository(
    ): StoreRepository {
        // A new repository is built on each call. The three collaborators are fetched from Koin at
        // that moment, so a missing definition fails here.
        return StoreRepository(
            get<RepositoryNetwork>(),
            get<FavoriteStoreProvider>(),
            get<StoreApiService>()
        )
    }

}
