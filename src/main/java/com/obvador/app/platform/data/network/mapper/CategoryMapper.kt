/*
 * Builds a domain Category from a NetworkCategory by passing its fields positionally to
 * Category.create, with an injected ModelMapper supplying the last, custom value from the same
 * network object.
 */
package com.obvador.app.platform.data.network.mapper

import com.obvador.app.platform.data.network.api.category.models.NetworkCategory
import com.obvador.app.platform.domain.category.models.Category
import com.obvador.app.platform.mapper.Mapper
import com.obvador.app.platform.mapper.ModelMapper
import java.io.Serializable
import javax.inject.Inject

/**
 * Converts a [NetworkCategory] into a [Category].
 */
class CategoryMapper @Inject constructor(
    private val customMapper: ModelMapper<Serializable, NetworkCategory>
) : Mapper<Category, NetworkCategory> {

    override fun map(origin: NetworkCategory): Category {
        // Arguments are positional, so their order must match the parameter order of
        // Category.create; the final argument is whatever customMapper returns for origin.
        return Category.create(
            origin.id,
            origin.parentCategoryId,
            origin.title,
            origin.categoryId,
            origin.sortIndex,
            origin.thumbnailUrl,
            origin.categoryType,
            origin.hasSubCategory,
            origin.deeplinkUrl,
            customMapper.map(origin)
        )
    }
}
