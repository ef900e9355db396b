/*
 * Defines the qualifier strings for the favorite-store bindings and exposes a single module built
 * from them.
 */
package com.obvador.app.client.di.modules.favoritestore

import org.koin.core.module.Module

import com.obvador.app.client.domain.mapper.FavoriteStoreMapper
import com.obvador.app.client.domain.mapper.PlatformFavoriteStoreMapper
import com.obvador.app.client.view.favoritestore.adapter.FavoriteStoreAdapter
import org.koin.dsl.module

/**
 * Each qualifier is a fully qualified class name, so moving or renaming that class changes the
 * string on both sides together.
 */
internal val adapterClassName: String = FavoriteStoreAdapter::class.java.name

internal val storeMapperClassName: String = PlatformFavoriteStoreMapper::class.java.name

internal val bopisMapperClassName: String = FavoriteStoreMapper::class.java.name

val favoriteStoreModule = module {
    FavoriteStoreModuleDefinitions.configure(this)
}

object FavoriteStoreModule {
    /**
     * Returns the same module instance on every call.
     */
    fun getModule(): Module = favoriteStoreModule
}
