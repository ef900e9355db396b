package com.obvador.app.client.di.modules.favoritestore

import com.obvador.app.client.domain.mapper.HotTopicBopisStoreDomainMapper
import com.obvador.app.client.domain.mapper.HotTopicStoreDomainMapper
import com.obvador.app.client.view.favoritestore.adapter.HotTopicFavoriteStoreAdapter
import org.koin.dsl.module

/**
 * Fully qualified class names serve as Koin qualifiers, so renaming or moving a class changes its
 * qualifier; the definitions and every lookup must use these same values.
 */
internal val adapterClassName: String = HotTopicFavoriteStoreAdapter::class.java.name

internal val storeMapperClassName: String = HotTopicStoreDomainMapper::class.java.name

internal val bopisMapperClassName: String = HotTopicBopisStoreDomainMapper::class.java.name

val favoriteStoreModule = module {
    FavoriteStoreModuleDefinitions.configure(this)
}
