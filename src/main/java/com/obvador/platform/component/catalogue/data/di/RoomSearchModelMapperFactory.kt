/*
 * Supplies a DomainToRoomSearchItemMapper as the Mapper typed on RoomSearchItem and
 * ProductSearchItem, built without dependencies or parameters.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.room.search.RoomSearchItem
import com.obvador.app.platform.data.room.mapper.DomainToRoomSearchItemMapper
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import com.obvador.app.platform.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Wildcard suppression keeps RoomSearchItem and ProductSearchItem exact in the JVM signature, and
 * RoomSearchResultMapperFactory declares the same two types in the reverse order.
 */
internal object RoomSearchModelMapperFactory :
    Function2<Scope, ParametersHolder, @JvmSuppressWildcards Mapper<RoomSearchItem, ProductSearchItem>> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Mapper<RoomSearchItem, ProductSearchItem> {
        return DomainToRoomSearchItemMapper()
    }
}
