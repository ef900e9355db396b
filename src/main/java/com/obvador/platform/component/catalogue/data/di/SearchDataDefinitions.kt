package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.network.mapper.SearchPredictionCategoryMapper
import com.obvador.app.platform.data.room.MigrationSource
import com.obvador.app.platform.data.room.PoqDatabase
import com.obvador.app.platform.data.storage.SearchItemStorage
import com.obvador.app.platform.domain.interactor.search.RemoveOldestHistoryPredictionUseCase
import com.obvador.app.platform.domain.interactor.search.SaveSearchItemUseCase
import com.obvador.app.platform.domain.interactor.search.SaveSearchKeywordUseCase
import com.obvador.app.platform.domain.mapper.ProductSearchMapper
import com.obvador.app.platform.domain.repository.SearchRepository
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * The search part of the catalogue data definitions, built by this package's factories under the
 * names they look each other up by: the prediction category mappers, the search history kept in
 * the Room database, the search repository and the use cases that save to the history.
 */
fun Module.searchDataDefinitions() {
    single<MigrationSource>(definition = MigrationsProviderFactory)
    single<PoqDatabase>(definition = PoqDatabaseFactory)
    factory<Mapper<*, *>>(named("networkSearchPredictionToSearchItemMapperName")) { SearchPredictionCategoryMapper() }
    factory<SafeListMapper<*, *>>(named("networkSearchPredictionToSearchItemMapperListName"), definition = NetworkSearchPredictionCategoryMapperFactory)
    factory<Mapper<*, *>>(named("roomSearchItemMapperName"), definition = RoomSearchResultMapperFactory)
    factory<Mapper<*, *>>(named("searchItemRoomMapperName"), definition = RoomSearchModelMapperFactory)
    factory<SafeListMapper<*, *>>(named("roomSearchItemMapperListName"), definition = RoomSearchItemListMapperFactory)
    factory<SearchItemStorage>(definition = RoomSearchItemStorageFactory)
    factory<SearchRepository>(definition = SearchRepositoryFactory)
    factory<ProductSearchMapper>(definition = DomainMapperFactory)
    factory { RemoveOldestHistoryPredictionUseCase(get()) }
    factory { SaveSearchItemUseCase(get(), get(), get()) }
    factory { SaveSearchKeywordUseCase(get(), get()) }
}
