/*
 * Supplies a RoomSearchItemMapper as the Mapper typed on ProductSearchItem and RoomSearchItem,
 * created with no scope lookups and no parameters read.
 */
package com.obvador.platform.component.catalogue.data.di

import com.obvador.app.platform.data.room.search.RoomSearchItem
import com.obvador.app.platform.data.room.mapper.RoomSearchItemMapper
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import com.obvador.app.platform.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The type arguments here are the reverse of those in RoomSearchModelMapperFactory, and wildcards
 * are suppressed in the same way.
 */
internal object RoomSearchResultMapperFactory :
    Function2<Scope, ParametersHolder, @JvmSuppressWildcards Mapper<ProductSearchItem, RoomSearchItem>> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Mapper<ProductSearchItem, RoomSearchItem> {
        return RoomSearchItemMapper()
    }
}
