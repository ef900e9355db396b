/*
 * Koin definition that wraps a named item mapper in a SafeListMapper that turns lists of
 * RoomSearchItem into lists of ProductSearchItem. RoomSearchItemStorageFactory asks the scope for
 * a SafeListMapper, so this factory's output fits that dependency.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.room.search.RoomSearchItem
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.SafeListMapper
import com.obvador.app.platform.mapper.SafeListMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RoomSearchItemListMapperFactory :
    Function2<Scope, ParametersHolder, SafeListMapper<List<ProductSearchItem>, List<RoomSearchItem>>> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SafeListMapper<List<ProductSearchItem>, List<RoomSearchItem>> {
        // Mapper::class is raw, so the item mapper's generic types are not checked when it is
        // resolved, and the name alone picks which mapper becomes the item mapper.
        return SafeListMapperImpl(
            itemMapper =
                scope.get(
                    clazz = Mapper::class,
                    qualifier = named(name = "roomSearchItemMapperName"),
                    parameters = null,
                ),
        )
    }
}
