/*
 * Koin definition that assembles a RoomSearchItemStorage from the PoqDatabase, a named list mapper
 * and a named single-item mapper. RoomSearchItemListMapperFactory produces a SafeListMapper over
 * RoomSearchItem, which fits the list mapper requested here.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.room.PoqDatabase
import com.obvador.app.platform.data.room.search.RoomSearchItemStorage
import com.obvador.app.platform.data.storage.SearchItemStorage
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Builds Room backed search item storage exposed as SearchItemStorage.
 */
internal object RoomSearchItemStorageFactory :
    Function2<Scope, ParametersHolder, SearchItemStorage> {
    /**
     * Each invocation performs three lookups and builds a new storage object, so sharing depends
     * on how the definition is registered.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SearchItemStorage {
        // Both mappers are matched on raw class plus name, so their generic types are not checked
        // at resolution. The two qualifier strings must each match a registered definition, or get
        // throws.
        return RoomSearchItemStorage(
            database =
                scope.get(
                    clazz = PoqDatabase::class,
                    qualifier = null,
                    parameters = null,
                ),
            mapperList =
                scope.get(
                    clazz = SafeListMapper::class,
                    qualifier = named(name = "roomSearchItemMapperListName"),
                    parameters = null,
                ),
            searchItemRoomMapper =
                scope.get(
                    clazz = Mapper::class,
                    qualifier = named(name = "searchItemRoomMapperName"),
                    parameters = null,
                ),
        )
    }
}
