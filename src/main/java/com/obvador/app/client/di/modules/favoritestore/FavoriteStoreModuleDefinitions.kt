/*
 * Registers the favorite-store bindings into a Koin module supplied by the caller: the list
 * adapter, item holder factory, contract view model, storage, provider, clearer, saver and two
 * mappers. Every binding is a factory, so each lookup builds a new instance. The saver receives
 * both mappers through string qualifiers. The adapter needs its contract handed in when it is
 * resolved.
 */
package com.obvador.app.client.di.modules.favoritestore

import com.obvador.app.client.data.repository.favoritestore.FavoriteStoreStorage
import com.obvador.app.client.data.repository.favoritestore.SharedPreferencesFavoriteStoreStorage
import com.obvador.app.client.domain.DefaultFavoriteStoreProvider
import com.obvador.app.client.domain.FavoriteStoreClearer
import com.obvador.app.client.domain.FavoriteStoreProvider
import com.obvador.app.client.domain.FavoriteStoreSaver
import com.obvador.app.client.domain.Refreshable
import com.obvador.app.client.domain.StoreListener
import com.obvador.app.client.domain.mapper.FavoriteStoreMapper
import com.obvador.app.client.domain.mapper.PlatformFavoriteStoreMapper
import com.obvador.app.client.domain.model.BopisStore
import com.obvador.app.client.domain.models.HotTopicFavoriteStore
import com.obvador.app.client.presentation.favoritestore.FavoriteStoreContract
import com.obvador.app.client.presentation.favoritestore.FavoriteStoreViewModel
import com.obvador.app.client.presentation.favoritestore.model.HotTopicFavoriteStoreDataModel
import com.obvador.app.client.view.favoritestore.adapter.FavoriteStoreBaseAdapter
import com.obvador.app.client.view.favoritestore.adapter.FavoriteStoreBaseViewHolder
import com.obvador.app.client.view.favoritestore.adapter.FavoriteStoreAdapter
import com.obvador.app.client.view.favoritestore.factory.DefaultItemHolderFactory
import com.obvador.app.client.view.favoritestore.factory.ItemHolderFactory
import com.obvador.app.platform.domain.models.Store
import com.obvador.app.platform.mapper.Mapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object FavoriteStoreModuleDefinitions {

    fun configure(module: Module) = module.apply {

        // Callers must request this with the same qualifier and pass the FavoriteStoreContract as
        // the first parameter, for example parametersOf(contract). The destructured lambda reads
        // that parameter, so resolving without it fails.
        factory<FavoriteStoreBaseAdapter<HotTopicFavoriteStoreDataModel, FavoriteStoreBaseViewHolder>>(
            named(adapterClassName)
        ) { (contract: FavoriteStoreContract) ->
            FavoriteStoreAdapter(
                get(),
                contract
            )
        }

        factory<ItemHolderFactory> { DefaultItemHolderFactory() }

        factory<FavoriteStoreContract> { FavoriteStoreViewModel() }

        factory<FavoriteStoreStorage> { SharedPreferencesFavoriteStoreStorage(get(), get()) }

        factory<FavoriteStoreProvider> { DefaultFavoriteStoreProvider(get()) }

        factory<Refreshable> { FavoriteStoreClearer(get()) }

        // The named lookups select the two mapper bindings below. Koin keys bindings by erased
        // class, so the two Mapper types would clash without their qualifiers.
        factory<StoreListener> { FavoriteStoreSaver(get(), get(named(storeMapperClassName)), get(named(bopisMapperClassName))) }

        factory<Mapper<HotTopicFavoriteStore?, Store?>>(named(storeMapperClassName)) { PlatformFavoriteStoreMapper() }

        factory<Mapper<HotTopicFavoriteStore, BopisStore>>(named(bopisMapperClassName)) { FavoriteStoreMapper() }
    }
}
