package com.obvador.app.platform.data.room.mapper

import com.obvador.app.platform.data.room.search.RoomSearchItem
import com.obvador.app.platform.domain.product.search.models.ProductSearchItem
import com.obvador.app.platform.mapper.Mapper

/**
 * A stored row back into a search item: the keyword is its text, the category its title, the
 * type its row kind.
 */
class RoomSearchItemMapper : Mapper<ProductSearchItem, RoomSearchItem> {

    override fun map(origin: RoomSearchItem): ProductSearchItem =
        ProductSearchItem.builder()
            .brand(origin.keyword)
            .category(origin.categoryId)
            .imageUrl(origin.category)
            .tags(origin.parentCategoryTitle)
            .page(origin.type)
            .build()
}
