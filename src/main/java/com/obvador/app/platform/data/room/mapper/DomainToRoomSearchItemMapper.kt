/*
 * Turns a domain search item into a Room row; RoomSearchItemMapper reverses the same field
 * pairings, so the two must change together.
 */
package com.obvador.app.platform.data.room.mapper

import com.obvador.app.platform.data.room.search.RoomSearchItem
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import com.obvador.app.platform.mapper.Mapper

/**
 * A search item into a row dated now, so the history sorts newest first.
 */
class DomainToRoomSearchItemMapper : Mapper<RoomSearchItem, ProductSearchItem> {

    /**
     * A null brand or category becomes an empty string because both form the primary key; with
     * REPLACE, adding the same pair again overwrites the row and renews its date.
     */
    override fun map(origin: ProductSearchItem): RoomSearchItem =
        RoomSearchItem(
            keyword = origin.brand.orEmpty(),
            categoryId = origin.category.orEmpty(),
            category = origin.imageUrl,
            parentCategoryId = null,
            parentCategoryTitle = origin.tags,
            type = origin.page,
            dateAdded = System.currentTimeMillis()
        )
}
